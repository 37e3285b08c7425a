/*
 * Reacts to changes in the harvest report's observable state on behalf of HarvestReportFragment.
 * The index chooses which value is being watched: a submit request, a hide-buttons flag, a success
 * message, a submit error, a save response or a loading flag. Branches 0, 2, 3 and 4 write false
 * or null back to the value they handle, so the reset value reaches invoke again and passes
 * through without acting. Work that suspends, such as saving the record or deleting the resumed
 * submission, is launched in the host's lifecycleScope and is tied to the fragment's lifecycle.
 */
package app.harvest

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.concurrent.TaskRunnable
import app.form.DialogButtonListener
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import com.talderix.dravivio.utilities.CommonUtils
import kotlinx.coroutines.launch

/**
 * The int selects the branch in invoke, and any index other than 0 to 4 is treated as the loading
 * flag.
 */
class FormStateObserver(
    private val host: HarvestReportFragment,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The cast requires a non-null Boolean. submitRequested is reset before any dialog
                // opens, so the request is used up once.
                if (value as Boolean) {
                    host.popupViewModel.submitRequested.value = false
                    val confirmationMessage = host.config?.draviVioGameCheckSettings?.confirmationMessage
                    // Without a configured confirmation message the report is submitted at once.
                    // Otherwise submitting waits for the Ok button, whose listener carries the
                    // host.
                    if (confirmationMessage != null) {
                        val builder = AlertDialog.Builder(host.requireContext(), R.style.PopupAlertTheme)
                        builder.setMessage(host.config?.draviVioGameCheckSettings?.confirmationMessage).setCancelable(false)
                            .setPositiveButton("Ok", app.harvest.DialogButtonListener(host, 2))
                            .setNegativeButton("Cancel", DialogButtonListener(2))

                        val alert = CommonUtils.createDialog(builder)
                        alert.setTitle("Confirm")
                        CommonUtils.showStyledAlert(alert)
                    } else {
                        host.submitHarvestReport()
                    }
                }
            }
            1 -> {
                if (value as Boolean) {
                    host.binding.secondaryButton.visibility = View.GONE
                    host.binding.primaryButton.visibility = View.GONE
                } else {
                    host.binding.secondaryButton.visibility = View.VISIBLE
                    // The secondary button is always shown again, but the primary button comes
                    // back only when the report view model's showPrimaryButton allows it.
                    host.binding.primaryButton.visibility = if (!host.getReportViewModel().showPrimaryButton) View.GONE else View.VISIBLE
                }
            }
            2 -> {
                (value as String?)?.let { message ->
                    host.getAnalytics().logEvent("user_submitted_harvest_report", emptyMap())

                    // Posting to the root view's queue runs TaskRunnable on the main thread after
                    // this observer call returns.
                    host.binding.root.post(TaskRunnable(6, host, message))

                    // Sync data
                    host.config?.draviVioGameCheckSettings?.let { gameCheckSettings ->
                        val harvestId = host.getReportViewModel().harvestId.value
                        // A missing harvest id is sent as 0, so the list always has exactly one
                        // element: null gives [0] and 42 gives [42].
                        val validHarvestIds = listOf(
                            if (host.getReportViewModel().harvestId.value == null) 0 else harvestId
                        ).requireNoNulls()
                        host.getSyncManager().syncItemsOnRequest(
                            gameCheckSettings,
                            validHarvestIds,
                            true,
                            "APIWorker_EnotchSync"
                        )
                    }

                    // Deleting the resumed submission suspends, so it runs in the fragment's
                    // lifecycle scope and is cancelled along with it.
                    host.lifecycleScope.launch {
                        host.deleteResumedSubmission()
                    }

                    // Clearing the message makes the next delivery null, which the let above
                    // skips.
                    host.getReportViewModel().submitMessage.value = null
                }
            }
            3 -> {
                if (value as Boolean) {
                    host.getReportViewModel().submitError.value = false

                    // Show error
                    val configStore = host.getConfigStore()
                    // The cast throws unless the fragment is attached to a MainActivity.
                    val activity = host.activity as MainActivity
                    // The configured submissionFailedMessage is used first. The fixed text is used
                    // only when the config, its settings or the message is null.
                    val errorMessage = configStore.getCurrentConfig()?.draviVioGameCheckSettings?.submissionFailedMessage
                        ?: "We are currently unable to submit your report. Please try again later"
                    activity.showErrorDialog("Error", errorMessage, false)
                }
            }
            4 -> {
                (value as SaveHarvestRecordResponse?)?.let { saveHarvestRecordResponse ->
                    host.getReportViewModel().saveResponse.value = null

                    // Get form
                    host.getFormService().getGameCheckFormsById(host.formConfiguration?.formId)?.let { information ->
                        host.formConfiguration = host.getRealmHelper().unmanagedCopy(information)
                    }

                    // A resumed submission stored under the resume record id takes precedence. The
                    // form view model's current saveRequest is used when there is no id or no
                    // stored submission.
                    val postPoneSave: SaveHarvestRecordRequest? = host.getResumeRecordId()?.let { recordId ->
                        host.getFormService().getResumeHarvestSubmission(recordId)
                    }
                    val postPoneSaveModel = postPoneSave
                        ?: (host.formFragment.getFormViewModel().saveRequest.value as SaveHarvestRecordRequest?)

                    // formConfiguration has already been refreshed synchronously above, before the
                    // save coroutine starts.
                    host.lifecycleScope.launch {
                        host.saveHarvestRecord(postPoneSaveModel, saveHarvestRecordResponse)
                    }
                }
            }
            else -> {
                // While loading, clicks on the secondary button are disabled, and they are
                // restored when loading ends. The primary button is left untouched.
                if (value as Boolean) {
                    val activity = host.activity as MainActivity
                    activity.showLoading()
                    host.binding.secondaryButton.isClickable = false
                } else {
                    val activity = host.activity as MainActivity
                    activity.hideLoading()
                    host.binding.secondaryButton.isClickable = true
                }
            }
        }
    }
}
