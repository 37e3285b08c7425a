/*
 * Performs the suspend steps around a harvest save, picked by variant. Variant 0 writes the save
 * response into the request through realmManager.modifyObject. Any other variant shows the form
 * error dialog, and its callback runs DispatchLambda variant 0, which in turn blocks on variant 0
 * of this class.
 */
package app.harvest

import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveHarvestRecordResponse

import app.forms.FormLambdas

internal class SaveHarvestRecordCoroutine(
    private val fragment: HarvestReportFragment,
    private val request: SaveHarvestRecordRequest,
    private val submission: SaveHarvestRecordResponse,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // formInformation is read before the write starts and is null when formResponse is
                // null.
                val formInformation = fragment.formResponse?.formInformation
                val realmRepo = fragment.realmManager
                realmRepo.modifyObject(request) {
                    FormLambdas(3, formInformation, submission).invoke(it)
                }
            }

            else -> {
                val harvestReportDialogs = fragment.submissionUtilities
                val context = fragment.requireContext()
                val harvestRequest = request
                val formResponse = fragment.formResponse
                val remoteServices = fragment.encryptionService
                harvestReportDialogs.showFormErrorDialog(
                    context,
                    harvestRequest,
                    formResponse,
                    remoteServices,
                ) { DispatchLambda(fragment, request, submission, 0).invoke() }
            }
        }
    }
}
