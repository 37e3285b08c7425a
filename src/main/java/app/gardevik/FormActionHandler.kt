/*
 * Handles callback values for HarvestHistoryFragment. Case 0 submits a save request in the
 * fragment's coroutine scope. Case 1 shows the completion screen and clears swine transport state.
 * Case 2 switches the progress indicator on the sync state and reloads history when sync ends. Any
 * other index answers a location prompt with a confirm dialog whose click is handled by
 * DialogClickHandler case 0.
 */
package app.gardevik

import androidx.lifecycle.lifecycleScope

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.FormLocation
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.buildConfirmDialog
import com.talderix.dravivio.utilities.showSubmissionComplete

import kotlinx.coroutines.launch

/**
 * Callback chosen by caseIndex, with value cast to the type that branch expects. Branches 0 and 1 ignore a
 * null value.
 */
class FormActionHandler(
    val obj: HarvestHistoryFragment,
    val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val request = value as SaveHarvestRecordRequest?
                if (request != null) {
                    val fragment = obj
                    fragment.lifecycleScope.launch {
                        fragment.viewModel.submitHarvestRecord(request)
                    }
                }
            }

            1 -> {
                val recordId = value as String?
                if (recordId != null) {
                    val fragment = obj
                    val submissionUtilities = fragment.viewModel.submissionUtilities
                    val activity1 = fragment.activity as MainActivity
                    val configResponse = fragment.viewModel.formConfiguration.value
                    submissionUtilities.showSubmissionComplete(
                        activity1,
                        configResponse?.formInformation,
                        recordId,
                        sendInBg = false,
                        launchAfterComplete = false
                    )
                    // The transport flag is cleared at once, while marking completion and deleting
                    // progress run later in a coroutine. The record id may therefore be reset
                    // before those steps finish.
                    fragment.dataManager.setSwineTransportStatus(false)
                    fragment.lifecycleScope.launch {
                        fragment.dataManager.setSwineTransportCompleted()
                        fragment.dataManager.deleteSwineTransportProgress()
                    }
                    fragment.viewModel.savedRecordId.setValue(null)
                }
            }

            2 -> {
                val state = value as SyncManager.SyncState?
                val fragment = obj
                // A null state, and any state other than Complete or CompleteWithError, shows the
                // progress indicator.
                when (state) {
                    SyncManager.SyncState.Complete, SyncManager.SyncState.CompleteWithError -> {
                        (fragment.activity as MainActivity).hideProgress()
                        fragment.adapter.submitRecords(fragment.viewModel.refreshHistory())
                    }

                    else -> {
                        (fragment.activity as MainActivity).showProgress()
                    }
                }
            }

            else -> {
                val fragment = obj
                // Only Boolean true opens the prompt; false, null and values of other types do
                // nothing.
                if (value == true) {
                    // If the activity is missing or is not a MainActivity, nothing runs, and
                    // locationPromptRequested keeps its value.
                    val activity = fragment.activity as? MainActivity
                    if (activity != null) {
                        val formLocation = FormLocation.newInstance(activity).toJsonString()
                        val currentConfig = fragment.viewModel.formConfiguration.value
                        // Without a loaded configuration no dialog is shown, but the prompt flag
                        // is still reset below.
                        if (currentConfig != null) {
                            val formTypeName = currentConfig.formInformation?.formType?.name
                            // This finds the first question whose alias is "CoordinateStop". If
                            // there is none, question is null, and DialogClickHandler stores the
                            // location under the key "null".
                            val question = currentConfig.formInformation?.formQuestions?.firstOrNull { q ->
                                q.alias == "CoordinateStop"
                            }
                            fragment.viewModel.submissionUtilities.buildConfirmDialog(
                                activity,
                                formTypeName,
                                DialogClickHandler(fragment, question, formLocation, 0),
                                null
                            ).show()
                        }
                        fragment.viewModel.locationPromptRequested.setValue(false)
                    }
                }
            }
        }
    }
}
