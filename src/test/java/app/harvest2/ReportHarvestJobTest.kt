package app.harvest2

import android.text.InputType
import app.form.FormViewHolder
import android.widget.Button
import app.harvest.HarvestReportFragment
import app.harvest3.HarvestTagLookupFragment
import backend.BackendServer
import com.google.gson.JsonParser
import com.talderix.dravivio.R
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import com.talderix.dravivio.models.TagResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppStarter
import testsupport.AppStarter.open
import java.nio.file.Files

/**
 * Report a harvest. From the Game Check page of the configuration the user picks the turkey
 * form (its configuration fetched from the back end), answers it, is told what is missing, and
 * submits it; the back end keeps the record and lists it back, and the page says it was sent. A
 * second report, against a tag, leaves the tag notched on the device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportHarvestJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /** A back end of its own: the deer tag this test notches stays there (the other tests see Ada's tags unused). Its turkey form's beard length takes at most two digits. */
    private val server = AppStarter.startBackend { data ->
        data.getAsJsonArray("forms")[1].asJsonObject.getAsJsonObject("FormInformation").getAsJsonArray("FormQuestions")[1].asJsonObject.addProperty("maximumDigits", 2)
    }

    @After
    fun stop() = AppStarter.stopBackend(server)

    @Test
    fun aTurkeyHarvestIsAnsweredValidatedSubmittedAndKept() {
        val activity = AppStarter.launchOnline(server)
        val ada = AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!

        val report = HarvestLocationTest.openFirstReport(activity)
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
        // Emptied at once (two digits selected and deleted), the field's answer is emptied too.
        beard.setText("10")
        beard.setText("")
        assertEquals("", questions.first { it.id == 12L }.answer)
        beard.setText("9")
        assertEquals("9", questions.first { it.id == 12L }.answer)
        // The 9 selected and 12 typed over it: two digits, within the field's limit.
        beard.text.replace(0, 1, "12")
        assertEquals("12", questions.first { it.id == 12L }.answer)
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
        // A sent report is announced as sent: the success dialog, not the offline one.
        assertSentDialog()

        // A second report, against Ada's deer tag (from the Harvest Tag Lookup page): sent, and the tag notched on the device.
        ShadowAlertDialog.reset()
        activity.open("TagLookup")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestTagLookupFragment })
        val lookup = activity.getCurrentFragment() as HarvestTagLookupFragment
        assertTrue("tags synced", AppStarter.idleUntil { activity.dataManager.customerHarvestTags.any { it.customerId == ada.id && it.harvestTags.isNotEmpty() } })
        lookup.tagEditText.setText("D-26-0001")
        lookup.requireView().findViewById<Button>(R.id.btn_scan_tag2).performClick()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.let { it !== report } == true })
        val deer = activity.getCurrentFragment() as HarvestReportFragment
        val deerForm = deer.formFragment.formViewModel
        assertTrue(AppStarter.idleUntil { deerForm.questionsLiveData.value?.isNotEmpty() == true })
        deerForm.setAnswer(deerForm.questionsLiveData.value!!.first { it.id == 1L }, "12/15/2026")
        deerForm.setAnswer(deerForm.questionsLiveData.value!!.first { it.id == 2L }, "1")
        deer.binding.secondaryButton.performClick()
        assertTrue("confirmation", AppStarter.idleUntil { deer.harvestViewModel.confirmationNumber.value?.isNotEmpty() == true })
        assertSentDialog()
        assertTrue("tag notched", AppStarter.idleUntil(30_000) {
            activity.dataManager.customerHarvestTags.flatMap { it.harvestTags }.any { it.tagNumber == "D-26-0001" && it.notched }
        })
    }

    @Test
    fun withUserSelectOffTheSpinnersRowIsThePrimaryUsersReport() {
        // The configuration's DQPHarvest page names the turkey form (502) with user selection off.
        val config = JsonParser.parseString(String(Files.readAllBytes(BackendServer.configAsset()))).asJsonObject
        config.getAsJsonObject("Config").getAsJsonArray("Pages").add(JsonParser.parseString(
            """{"Name": "DQPHarvest", "Class": "HarvestReportPageFragment", "Title": "Report a Harvest", "Type": 0,
                "Parameters": {"FormID": 502, "UserSelect": false}}"""))
        val file = Files.createTempFile("dqp-config", ".json").also { Files.write(it, config.toString().toByteArray()) }
        System.setProperty("backend.config", file.toString())
        HarvestReportFragment.selectedCustomerId = null
        try {
            val activity = AppStarter.launchOnline(server)
            AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
            AppStarter.addCustomer(activity, "Okafor", "1992-11-23T00:00:00", "987654321")!!
            // Ben Okafor (100002) is the primary user; Ada Larsen (100001) comes first among the customers.
            runBlocking { activity.dataManager.setPrimaryUser(100002) }

            val report = HarvestLocationTest.openFirstReport(activity)
            assertEquals("Turkey Harvest Report", report.formFragment.formInformation.formType?.name)
            assertEquals(100002, activity.dataManager.primaryUser?.id)

            // The spinner offers the primary user only; the user picks that row.
            val spinner = report.binding.spinner
            assertEquals(1, spinner.adapter.count)
            spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 0, 0L)
            assertEquals(100002, report.harvestViewModel.selectedCustomerId.value)
        } finally {
            System.clearProperty("backend.config")
            HarvestReportFragment.selectedCustomerId = null
        }
    }

    private fun assertSentDialog() {
        AppStarter.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title == "Success" } == true }
        assertEquals("Success", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun aReportTheBackEndDidNotTakeIsNotTakenAsSent() {
        // Neither a confirmation number nor a Submitted flag: the report failed and stays to be sent again.
        assertEquals(TagResult.Failed, SaveHarvestRecordResponse(customerId = 100001, errorMessage = "Try again later.").status)
        assertEquals(TagResult.Failed, SaveHarvestRecordResponse(customerId = 100001).status)
    }
}
