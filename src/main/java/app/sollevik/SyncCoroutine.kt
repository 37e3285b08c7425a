package app.sollevik

import android.util.Log
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.KeyDateResponse
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import com.talderix.dravivio.models.TagResult
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Loads the key dates for the given seasons
 * @param ref Receives the loaded key dates
 * @param seasons The list of seasons to load
 * @param forceRefresh Whether to bypass caching
 */
suspend fun SolleVikViewModel.refreshSolleVikForSeasons(
    ref: Ref.ObjectRef<List<KeyDateResponse>>,
    seasons: MutableList<Season>,
    forceRefresh: Boolean
) {
    val sds = keyDateRepository
    val items = sds.getSolleVik(seasons, forceRefresh)
    // The result goes back through ref instead of a return value, so the caller reads ref.element
    // once this returns.
    ref.element = items
}

/**
 * Tries to save a harvest record
 * @param identifier Passed on to the game check service with the request
 * @param request The DTO containing the harvest report
 * @param forceRefresh Whether to bypass caching
 * @return A nullable SaveHarvestRecordResponse value
 */
suspend fun HarvestReportDialogs.saveHarvestRecord(
    identifier: String,
    request: SaveHarvestRecordRequest,
    forceRefresh: Boolean
): SaveHarvestRecordResponse? {
    try {
        val gcs = offlineQueue
        val resp = gcs.saveHarvestRecordAsync(identifier, request, forceRefresh)

        // A null response is passed on as null without touching dataManager.
        if (resp == null) return null

        // Any other status is returned unchanged with no side effects.
        when (resp.status) {
            // Swine report was successfully saved; reset the transport status
            TagResult.Success -> if (request.isFeralSwine) dataManager.swineTransportStatus = false
            // Store the form configuration returned with the failed validation
            TagResult.PostFormValidationFailed -> resp.formInformation?.let {
                dataManager.addOrUpdateGameCheckForms(listOf(it))
            }
            else -> {}
        }

        return resp
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        // A null message becomes the text "null" here.
        val message = ex.message.toString()
        // The && short-circuits, so appContext() is never called before the application is
        // initialized.
        if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
            Log.e(HarvestReportDialogs::class.java.simpleName, message)
        }
        // Every failure is recorded, whatever the logging setting. The caller gets null, the same
        // as for a missing response.
        FirebaseCrashlytics.getInstance().recordException(ex)
        return null
    }
}
