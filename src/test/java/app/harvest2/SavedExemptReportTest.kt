package app.harvest2

import android.app.AlertDialog
import app.harvest.HarvestReportFragment
import app.harvest3.GameCheckFragment
import backend.BackendServer
import com.google.gson.JsonParser
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.ExemptHunterCredentials
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SyncCategory
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppStarter

/**
 * The exempt hunter's saved report: the side menu's Exempt Harvest Report (ClickDispatcher 13) offers the
 * report an exempt hunter saved part-way in a resume dialog (runSaveHarvestRecord); its Yes and No are
 * HarvestSaveAction's kinds 0 and 1 (MultiTaskCoroutine 23 and 22). A tag's report left part-way is offered
 * the same way when the tag is tapped again on the tag list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedExemptReportTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /** The back end's configuration (the bundled one) with resuming saved reports on, as a state may set it. */
    @Before
    fun resumeOn() {
        val config = JsonParser.parseString(String(Files.readAllBytes(BackendServer.configAsset()))).asJsonObject
        config.getAsJsonObject("Config").getAsJsonObject("DraviVioGameCheckSettings").add("ResumeSettings", JsonParser.parseString(
            """{"Enabled": true, "ResumeLabel": "Resume", "ResumeAlertMessage": "You have a saved report."}"""))
        val file = Files.createTempFile("resume-config", ".json").also { Files.write(it, config.toString().toByteArray()) }
        System.setProperty("backend.config", file.toString())
    }

    @After
    fun resumeOff() {
        System.clearProperty("backend.config")
        AppStarter.forgetConfiguration()
    }

    /** The app with the exempt deer form (501) and a report on it saved with one answer; the menu item tapped. */
    private fun tapExemptReportWithSavedOne(): Pair<MainActivity, SaveHarvestRecordRequest> {
        val activity = AppStarter.launchOnline()
        activity.syncManager.syncItemOnRequest(SyncCategory.Forms, emptyList(), false, "APIWorker_Forms")
        assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.getGameCheckFormsById(501) != null })
        val saved = SaveHarvestRecordRequest().apply {
            formId = 501
            exemptHunterCredentials = ExemptHunterCredentials("1975-06-21T00:00:00", "berg", "4455")
            newFormResponse["2"] = FormAnswer("Male", null)
        }
        runBlocking { activity.dataManager.addResumeHarvestReport(saved) }

        AppStarter.tapMenuItem(activity, "Exempt Harvest Report")
        assertTrue("resume dialog", AppStarter.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertTrue(message, message.contains("Deer Harvest Report\nCustomer - Berg : 06/21/1975"))
        return activity to saved
    }

    @Test
    fun yesOpensTheSavedReportsFormWithItsAnswers() {
        val (activity, saved) = tapExemptReportWithSavedOne()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportFragment })
        val form = (activity.getCurrentFragment() as HarvestReportFragment).formFragment.formViewModel
        assertTrue(AppStarter.idleUntil { form.questionsLiveData.value?.isNotEmpty() == true })
        assertEquals(saved.id, form.harvestRecordLiveData.value?.id)
        assertEquals("Male", form.questionsLiveData.value!!.first { it.id == 2L }.answer)
        assertEquals("Exempt Harvest Report", activity.getCurrentPage()?.title)

        // An answer cleared on the form leaves the saved report too (each answer saves it), so it does not come back.
        form.setAnswer(form.questionsLiveData.value!!.first { it.id == 2L }, "")
        assertTrue(AppStarter.idleUntil { activity.dataManager.getResumeHarvestSubmissionByFormId(501)?.newFormResponse?.containsKey("2") == false })
    }

    @Test
    fun noDiscardsTheSavedReportAndOpensTheExemptLogin() {
        val (activity, _) = tapExemptReportWithSavedOne()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is ExemptHunterLoginFragment })
        assertNull(activity.dataManager.getResumeHarvestSubmissionByFormId(501))
    }

    @Test
    fun aTagWhoseReportWasLeftOffersItWhenTappedAgainOnTheTagList() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")
        fun tapFirstTag() {
            activity.changePage(activity.getAppConfig().pages.first { it.name == "HarvestTags" })
            assertTrue(AppStarter.idleUntil { ((activity.getCurrentFragment() as? GameCheckFragment)?.binding?.itemsList?.childCount ?: 0) > 0 })
            (activity.getCurrentFragment() as GameCheckFragment).binding.itemsList.getChildAt(0).performClick()
        }
        // The first tag's report is started with one answer (each answer saves it) and left for the tag list.
        tapFirstTag()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportFragment })
        val form = (activity.getCurrentFragment() as HarvestReportFragment).formFragment.formViewModel
        assertTrue(AppStarter.idleUntil { form.questionsLiveData.value?.isNotEmpty() == true })
        form.setAnswer(form.questionsLiveData.value!!.first { it.id == 2L }, "Male")
        assertTrue("saved", AppStarter.idleUntil { activity.dataManager.resumeHarvestSubmissions.any { it.harvestTagID == 2001 } })

        tapFirstTag()
        assertTrue("resume dialog", AppStarter.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().contains("White-tailed Deer"))
    }
}
