package app.harvest2

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import app.form.MapViewHolder
import app.harvest.HarvestReportFragment
import com.talderix.dravivio.models.QuestionType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStarter
import testsupport.AppStarter.open
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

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
        assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.gameCheckForms.size >= 2 })
        activity.open("GameCheck")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportingFragment })
        val hub = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
        AppStarter.idleUntil { hub.childCount >= 1 }
        hub.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportFragment })
        val report = activity.getCurrentFragment() as HarvestReportFragment
        assertTrue(AppStarter.idleUntil { report.formFragment.formViewModel.questionsLiveData.value?.isNotEmpty() == true })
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
        form.setAnswer(form.questionsLiveData.value!!.first { it.id == 11L }, LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
        report.binding.secondaryButton.performClick()
        assertTrue("confirmation", AppStarter.idleUntil { report.harvestViewModel.confirmationNumber.value?.isNotEmpty() == true })
        val confirmation = report.harvestViewModel.confirmationNumber.value
        val history = runBlocking {
            activity.gameCheckService.getCustomerHarvestHistoryAsync(activity.syncManager.encryptionService.encryptCid(ada.id!!)!!).await()
        }!!
        val kept = history.harvestRecords!!.single { it.confirmationNumber == confirmation }
        assertEquals(image.path, kept.harvestRecordAnswer!!.answerList.single { it.questionId == photo.id }.answer)
    }
}
