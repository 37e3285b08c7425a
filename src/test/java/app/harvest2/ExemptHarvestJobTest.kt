package app.harvest2

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dravivio.ui.MultiSelectItem
import app.form.FormViewHolder
import app.ui.adapters.CodeTableSpinnerAdapter
import app.ui.binding.VehicleFormBinding
import app.harvest.HarvestReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStarter

/**
 * The exempt hunter's report. With no licence on the device, the side menu's Exempt Harvest
 * Report fetches the exempt forms; the hunter gives last name, birth date and SSN last four on
 * the page, picks an identifier type and a state in its drop-downs, picks the exempt form (deer)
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
        // No licence holder on the device: the side menu's Exempt Harvest Report fetches the exempt forms, then opens the page.
        AppStarter.tapMenuItem(activity, "Exempt Harvest Report")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is ExemptHunterLoginFragment })
        assertTrue("exempt forms synced", activity.dataManager.getGameCheckFormsById(501) != null)
        val login = activity.getCurrentFragment() as ExemptHunterLoginFragment
        // Its two drop-downs: the identifier types of the configuration and the states; the hunter picks in each.
        val lookup = login.binding.lookupView.binding
        val types = lookup.firstSpinner.adapter as CodeTableSpinnerAdapter
        val states = lookup.secondSpinner.adapter as CodeTableSpinnerAdapter
        assertEquals(listOf("Last Four of SSN", "Driver's License Number"), types.values.map { it.desc })
        assertEquals(51, states.count)
        lookup.firstSpinner.setSelection(types.values.indexOfFirst { it.valueId == "S" })
        lookup.secondSpinner.setSelection(states.values.indexOfFirst { it.desc == "Minnesota" })
        assertTrue(AppStarter.idleUntil { login.binding.lookupView.selectedStateId == "MN" })
        // The birth date's calendar: a day scrolled to and then cancelled leaves the date unset.
        lookup.dateLayoutBinding.toggleButton.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1975, 5, 21)
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(listOf("", "", ""), lookup.dateLayoutBinding.run { listOf(monthField, dayField, yearField) }.map { it.text.toString() })
        login.binding.lookupView.apply {
            lastName = "Berg"
            thirdIdentifierValue = "4455"
            monthText = "06"
            dayText = "21"
            yearText = "1975"
        }
        login.binding.submitButton.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportingFragment })
        assertEquals("Exempt Harvest Report", activity.supportActionBar?.title)
        val forms = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
        assertTrue("forms listed", AppStarter.idleUntil { forms.childCount >= 1 })
        forms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportFragment })
        val report = activity.getCurrentFragment() as HarvestReportFragment
        assertTrue(AppStarter.idleUntil { report.formFragment.formViewModel.questionsLiveData.value?.isNotEmpty() == true })
        assertEquals("Deer Harvest Report", report.formFragment.formInformation.formType?.name)

        val form = report.formFragment.formViewModel
        val questions = form.questionsLiveData.value!!
        // Each question the back end sends shows as its field (the retired one not at all); the sex list holds its code table's values.
        val list = report.formFragment.binding.recyclerView
        fun row(i: Int): VehicleFormBinding {
            list.scrollToPosition(i)
            AppStarter.idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            return (list.findViewHolderForAdapterPosition(i) as FormViewHolder).binding
        }
        val kinds = questions.indices.map { i ->
            val row = row(i)
            mapOf("date" to row.choiceBinding.root, "list" to row.textInput.formQuestionDropdown, "text" to row.textInput.formQuestionEdit,
                "photo" to row.formQuestionDocumentUploader).filterValues { it.visibility == View.VISIBLE }.keys
        }
        assertEquals(listOf(setOf("date"), setOf("list"), setOf("text"), setOf("photo")), kinds)
        // (The configuration asks for the code table's switched-off values too.)
        val sexes = row(1).textInput.formQuestionDropdown.adapter
        assertEquals(listOf("Select One", "Male", "Female", "Unknown"), (0 until sexes.count).map { (sexes.getItem(it) as MultiSelectItem).text })
        form.setAnswer(questions.first { it.id == 1L }, "12/15/2026")
        form.setAnswer(questions.first { it.id == 2L }, "1")
        report.binding.secondaryButton.performClick()
        assertTrue("confirmation", AppStarter.idleUntil { report.harvestViewModel.confirmationNumber.value?.isNotEmpty() == true })
        assertEquals("Berg", form.harvestRequest.value?.exemptHunterCredentials?.lastName)
    }
}
