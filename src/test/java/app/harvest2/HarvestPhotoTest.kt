package app.harvest2

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import app.form.MapViewHolder
import com.talderix.dravivio.models.QuestionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStarter
import java.io.File

/**
 * Job 12: the harvest's photo. The turkey form's photo question (DocumentUploader) opens the app's chooser of the
 * gallery with the camera beside it (CameraGalleryPicker); the picked image's file becomes the question's answer,
 * which the submitted report carries to the back end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HarvestPhotoTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun aPickedPhotoIsTheAnswerTheReportSends() {
        val activity = AppStarter.launchOnline()
        val ada = AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        val report = HarvestLocationTest.openFirstReport(activity)
        val form = report.formFragment.formViewModel
        val photo = form.questionsLiveData.value!!.single { it.qType == QuestionType.DocumentUploader }

        // The device's camera and storage are granted; the image to pick is in its media store.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picked = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "turkey.jpg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Hunts")
        })!!
        val image = File(activity.contentResolver.query(picked, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) })
        image.parentFile!!.mkdirs()
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        // The question's button (as the form's row sets it) opens the chooser: the gallery, with the camera beside it.
        val list = report.formFragment.binding.recyclerView
        val at = form.questionsLiveData.value!!.indexOf(photo)
        list.scrollToPosition(at)
        assertTrue(AppStarter.idleUntil { list.findViewHolderForAdapterPosition(at) != null })
        (list.findViewHolderForAdapterPosition(at) as MapViewHolder).binding.formQuestionSelectImageButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(MediaStore.ACTION_PICK_IMAGES, (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.action)
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent::class.java)!!.single()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)

        // An image picked in the gallery is the question's answer, and goes with the report.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(AppStarter.idleUntil { photo.answer == image.path })
        val kept = HarvestLocationTest.submitDatedToday(activity, report, ada.id!!)
        assertEquals(image.path, kept.harvestRecordAnswer!!.answerList.single { it.questionId == photo.id }.answer)
    }
}
