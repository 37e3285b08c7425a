package app.harvest2

import androidx.recyclerview.widget.RecyclerView
import app.harvest.HarvestReportFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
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

        // The beard length is answered, the date left out: the page names what is missing.
        val questions = form.questionsLiveData.value!!
        form.setAnswer(questions.first { it.id == 12L }, "9")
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
