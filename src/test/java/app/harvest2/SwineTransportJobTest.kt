package app.harvest2

import android.app.AlertDialog
import android.widget.CheckBox
import app.harvest.HarvestReportFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStarter

/**
 * A feral swine transport. On the Feral Swine Transport page (side menu) the hunter starts a
 * transport (a form left part-way opens again with its answers; the ranch's answers kept on the
 * device once started), and on arrival opens the page again to end it with the
 * number of swine; the back end keeps one transport report with the answers of both.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SwineTransportJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeystore() = AppStarter.prepareDevice()
    }

    private val activity = AppStarter.launchOnline()

    /** Opens the page from the side menu, answers its start/end prompt with Yes and answers [alias] on the form (when [answer] is given). */
    private fun openTransportPage(prompt: String, alias: String, answer: String?): HarvestReportFragment {
        ShadowDialog.reset()
        AppStarter.tapMenuItem(activity, "Feral Swine Transport")
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.isResumed == true })
        val report = activity.getCurrentFragment() as HarvestReportFragment
        val promptDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(prompt, shadowOf(promptDialog).message)
        promptDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val form = report.formFragment.formViewModel
        assertTrue(AppStarter.idleUntil { form.questionsLiveData.value?.isNotEmpty() == true })
        if (answer != null) form.setAnswer(form.questionsLiveData.value!!.first { it.alias == alias }, answer)
        return report
    }

    private fun goHome() {
        activity.changePage(activity.getAppConfig().pages.first { it.pageClass == "DraviVioHomePage" })
        AppStarter.idleUntil { activity.getCurrentFragment() !is HarvestReportFragment }
    }

    @Test
    fun aTransportStartedAndEndedOnThePageIsReportedOnce() {
        val ada = AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")!!
        val data = activity.dataManager
        assertTrue("forms synced", AppStarter.idleUntil { data.getGameCheckFormsById(503) != null })

        // Left part-way: the ranch answered, the statement not confirmed, the page left. Opened again, the form shows the answer.
        openTransportPage("Start the transport with your password.", "namePigRanch", "Hill Farm")
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        goHome()
        val resumed = openTransportPage("Start the transport with your password.", "namePigRanch", null).formFragment.formViewModel
        assertEquals("Hill Farm", resumed.questionsLiveData.value!!.first { it.alias == "namePigRanch" }.answer)

        // Start: after the prompt the hunter confirms the statement and submits the ranch's answers.
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (shadowOf(confirm).view as CheckBox).isChecked = true
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue("started", AppStarter.idleUntil { data.swineTransportStarted() })
        assertEquals(listOf("Hill Farm"), data.swineTransportProgress!!.newFormResponse.values.map { it.answer })

        // End: back home, on arrival the page asks to end the transport; the number of swine completes it.
        goHome()
        val end = openTransportPage("End the transport with your password.", "numberSwineIds", "4")
        end.binding.secondaryButton.performClick()
        assertTrue("ended", AppStarter.idleUntil { !data.swineTransportStarted() })

        val cid = activity.syncManager.encryptionService.encryptCid(ada.id!!)!!
        val kept = runBlocking { activity.gameCheckService.getCustomerHarvestHistoryAsync(cid).await() }!!
            .harvestRecords!!.single { it.formId == 503 }
        assertEquals(setOf("Hill Farm", "4"), kept.harvestRecordAnswer!!.answerList.mapNotNull { it.answer }.toSet())
    }
}
