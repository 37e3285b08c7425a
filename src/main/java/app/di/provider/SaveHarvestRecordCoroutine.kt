/*
 * Shows a resume dialog for a saved harvest record. runSaveHarvestRecord builds a label from the
 * exempt hunter's credentials and passes it to harvestSubmissionUtilities along with the request,
 * the form type name and both callbacks. SaveHarvestRecordCoroutine is a suspend lambda object
 * that runs that function, wrapping its Any?-returning callbacks as Unit ones.
 */
package app.di.provider

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.SaveHarvestRecordRequest

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

suspend fun MainActivity.runSaveHarvestRecord(
    request: SaveHarvestRecordRequest,
    response: GetFormConfigurationResponse,
    successCallback: () -> Unit,
    failureCallback: () -> Unit
) {
    val utilities = harvestSubmissionUtilities

    // Only the first character is uppercased, so "smith" becomes "Smith"; an empty or null value
    // is left alone.
    var firstName = request.exemptHunterCredentials?.lastName
    if (firstName != null) {
        if (firstName.isNotEmpty()) {
            firstName = firstName.substring(0, 1).uppercase() + firstName.substring(1)
        }
    }

    // The dob must match the pattern yyyy-MM-dd'T'HH:mm:ss; the time part is dropped when it is
    // reformatted below as month/day/year.
    val dobDate = LocalDateTime.parse(
        request.exemptHunterCredentials?.dob,
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    )
    val dobFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    val dobString = dobDate.format(dobFormatter)

    utilities.showResumeDialog(
        this,
        request,
        (response.formInformation?.formType)?.name,
        "Customer - $firstName : $dobString",
        successCallback,
        failureCallback
    )
}

/**
 * Offers the saved harvest report of form response for resuming (runSaveHarvestRecord's resume
 * dialog): Yes runs onSuccess, No runs onFailure.
 */
class SaveHarvestRecordCoroutine(
    private val activity: MainActivity,
    private val request: SaveHarvestRecordRequest,
    private val response: GetFormConfigurationResponse,
    private val onSuccess: () -> Any?,
    private val onFailure: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.runSaveHarvestRecord(request, response, { onSuccess() }, { onFailure() })
    }
}
