package app.harvest2

import android.os.Bundle
import android.text.InputType
import androidx.recyclerview.widget.RecyclerView
import app.form.FormViewHolder
import app.harvest.HarvestReportFragment
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowViewGroup
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * Job 12: report a harvest. From the Game Check page of the configuration the user picks the turkey
 * form (its configuration fetched from the back end), answers it, is told what is missing, and
 * submits it; the back end keeps the record and lists it back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportHarvestJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /**
     * The form rows' map view on a device without Google Play services (this package's
     * robolectric.properties): the map is not made, so the row's map never gets ready.
     */
    @Implements(className = "com.google.android.gms.maps.MapView", isInAndroidSdk = false)
    class NoGoogleMap : ShadowViewGroup() {
        @Implementation fun onCreate(state: Bundle?) {}
        @Implementation fun getMapAsync(callback: OnMapReadyCallback) {}
    }

    @Test
    fun aTurkeyHarvestIsAnsweredValidatedSubmittedAndKept() {
        val activity = AppStarter.launchOnline()
        val ada = AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.gameCheckForms.size >= 2 })

        activity.open("GameCheck")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportingFragment })
        val list = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
        AppStarter.idleUntil { list.childCount >= 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportFragment })
        val report = activity.getCurrentFragment() as HarvestReportFragment
        assertTrue(AppStarter.idleUntil { report.formFragment.formViewModel.questionsLiveData.value?.isNotEmpty() == true })
        val form = report.formFragment.formViewModel
        // The hub offers the turkey form (the deer form is the exempt hunters' own, as configured).
        assertEquals("Turkey Harvest Report", report.formFragment.formInformation.formType?.name)

        // The beard length is typed into its number field, the date left out: the page names what is missing.
        val questions = form.questionsLiveData.value!!
        val rows = report.formFragment.binding.recyclerView
        val position = questions.indexOfFirst { it.id == 12L }
        rows.scrollToPosition(position)
        AppStarter.idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
        val beard = (rows.findViewHolderForAdapterPosition(position) as FormViewHolder).binding.textInput.formQuestionEdit
        assertEquals(InputType.TYPE_CLASS_NUMBER, beard.inputType and InputType.TYPE_MASK_CLASS)
        beard.setText("9")
        assertEquals("9", questions.first { it.id == 12L }.answer)
        report.binding.secondaryButton.performClick()
        AppStarter.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("• Date of harvest – Required", report.formFragment.answerSummary)

        form.setAnswer(questions.first { it.id == 11L }, "12/15/2026")
        report.binding.secondaryButton.performClick()
        assertTrue("confirmation", AppStarter.idleUntil { form.let { report.harvestViewModel.confirmationNumber.value?.isNotEmpty() == true } })
        val confirmation = report.harvestViewModel.confirmationNumber.value
        val history = runBlocking {
            activity.gameCheckService.getCustomerHarvestHistoryAsync(activity.syncManager.encryptionService.encryptCid(ada.id!!)!!).await()
        }!!
        val kept = history.harvestRecords!!.single { it.confirmationNumber == confirmation }
        assertEquals(502, kept.formId)
    }
}
