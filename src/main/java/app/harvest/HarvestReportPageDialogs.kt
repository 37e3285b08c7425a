package app.harvest

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import app.form.FormController
import app.ui.binding.ScrollableFormBaseBinding
import com.talderix.dravivio.R
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.utilities.CommonUtils

/*
 * The harvest report page's dialogs and views its code names (HarvestReportFragment), and the
 * form's error lookups the page scrolls by (FormFragment).
 */

/**
 * The user ticks the confirmation statement (the settings' confirmation page subtitle) before the
 * report is sent: "Submit" is enabled only while the box is ticked and sends the report.
 */
internal fun HarvestReportFragment.showCheckBoxDialog() {
    val context = context ?: return
    val settings = config.draviVioGameCheckSettings
    val checkBox = CheckBox(context).apply { text = settings?.confirmationPageSubtitle }
    val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        .setTitle(settings?.confirmationPageTitle)
        .setView(checkBox)
        .setCancelable(false)
        .setPositiveButton("Submit") { dialog, _ ->
            dialog.dismiss()
            submitHarvestReport()
        }
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
    val dialog = CommonUtils.createDialog(builder)
    CommonUtils.showStyledAlert(dialog)
    // The button exists only once the dialog is shown.
    val submit = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    submit.isEnabled = false
    checkBox.setOnCheckedChangeListener { _, checked -> submit.isEnabled = checked }
}

/**
 * Reports the harvest against a tag of the customer: the confirmation dialog (HarvestTagFragment)
 * lists the customer's tags of this form's species, or only [tag] (else the page's tag) when one
 * is given. A customer id that is not a number is passed as none (-1).
 */
internal fun HarvestReportFragment.submitHarvestTag(customerId: String?, tag: HarvestTag?) {
    val dialog = HarvestTagFragment()
    dialog.arguments = bundleOf(
        "form" to formFragment.formInformation,
        "customerId" to (customerId?.toIntOrNull() ?: -1),
        "tag" to (tag ?: harvestTag)
    )
    dialog.show(childFragmentManager, "Confirmation Dialog")
}

/** The overlay shown over the page while a report is being sent. */
internal val ScrollableFormBaseBinding.progressOverlay: View
    get() = root.findViewById(R.id.progressOverlay)

/** The questions that fail validation, each with its position in the form's list. */
internal fun FormFragment.getQuestionErrorValidationMap(): Map<Long, Int> {
    val questions = formViewModel.questionsLiveData.value ?: return emptyMap()
    return formViewModel.validateQuestions().keys
        .associateWith { id -> questions.indexOfFirst { it.id == id } }
        .filterValues { it >= 0 }
}

/** Scrolls the form's list to the question with [questionId]; nothing when it is not listed. */
internal fun FormFragment.scrollToQuestionResponse(questionId: Long) {
    val position = formViewModel.questionsLiveData.value?.indexOfFirst { it.id == questionId } ?: -1
    if (position >= 0) binding.recyclerView.scrollToPosition(position)
}

/** The form's list adapter's questions, under the name the list updates use. */
internal var FormController.items: List<FormQuestion>
    get() = questions
    set(value) {
        questions = value
    }
