package app.harvest2

import androidx.recyclerview.widget.RecyclerView
import app.harvest.HarvestReportFragment
import com.talderix.dravivio.models.SyncCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * Job 13: the exempt hunter's report. With no licence on the device, the hunter gives last name,
 * birth date and SSN last four on the Exempt Harvest Report page, picks the exempt form (deer)
 * and submits it; the back end keeps it under those credentials.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExemptHarvestJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun anExemptHunterReportsTheDeerFormWithHisCredentials() {
        val activity = AppStarter.launchOnline()
        // No licence holder on the device: the forms come with an on-demand forms sync.
        activity.syncManager.syncItemOnRequest(SyncCategory.Forms, emptyList(), false, "APIWorker_Forms")
        assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.gameCheckForms.size >= 2 })
        activity.open("ExemptHarvest")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is ExemptHunterLoginFragment })
        val login = activity.getCurrentFragment() as ExemptHunterLoginFragment
        login.binding.lookupView.apply {
            lastName = "Berg"
            thirdIdentifierValue = "4455"
            monthText = "06"
            dayText = "21"
            yearText = "1975"
        }
        login.binding.submitButton.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportingFragment })
        val forms = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
        assertTrue("forms listed", AppStarter.idleUntil { forms.childCount >= 1 })
        forms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportFragment })
        val report = activity.getCurrentFragment() as HarvestReportFragment
        assertTrue(AppStarter.idleUntil { report.formFragment.formViewModel.questionsLiveData.value?.isNotEmpty() == true })
        assertEquals("Deer Harvest Report", report.formFragment.formInformation.formType?.name)

        val form = report.formFragment.formViewModel
        val questions = form.questionsLiveData.value!!
        form.setAnswer(questions.first { it.id == 1L }, "12/15/2026")
        form.setAnswer(questions.first { it.id == 2L }, "Male")
        report.binding.secondaryButton.performClick()
        assertTrue("confirmation", AppStarter.idleUntil { report.harvestViewModel.confirmationNumber.value?.isNotEmpty() == true })
        assertEquals("Berg", form.harvestRequest.value?.exemptHunterCredentials?.lastName)
    }
}
