package app.harvest2

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
 * The harvest's photo. The turkey form's photo question (DocumentUploader) opens the app's chooser of the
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

        // The device's camera is granted (the manifest asks for no storage permission); the image to pick is in its media store.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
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
        val button = { (list.findViewHolderForAdapterPosition(at) as MapViewHolder).binding.formQuestionSelectImageButton }
        button().performClick()
        var chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(MediaStore.ACTION_PICK_IMAGES, (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.action)
        var camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent::class.java)!!.single()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)

        // A photo taken with the camera (written to the image prepared for it, no Uri given back) is the answer.
        val dataOf = { uri: Uri -> activity.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null } }
        val taken = dataOf(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!)!!
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent())
        assertTrue(AppStarter.idleUntil { photo.answer == taken })

        // An image picked in the gallery is the question's answer, and goes with the report; the image prepared
        // for the camera is removed.
        button().performClick()
        chooser = shadowOf(activity).nextStartedActivity
        camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent::class.java)!!.single()
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(AppStarter.idleUntil { photo.answer == image.path })
        assertEquals(null, dataOf(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!))
        val kept = HarvestLocationTest.submitDatedToday(activity, report, ada.id!!)
        assertEquals(image.path, kept.harvestRecordAnswer!!.answerList.single { it.questionId == photo.id }.answer)
    }
}
