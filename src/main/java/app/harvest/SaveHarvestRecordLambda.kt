/*
 * Builds suspend lambdas that set the loading flag to true before submitting, so the flag is
 * raised even if the submit then fails.
 */
package app.harvest

import com.talderix.dravivio.models.SaveHarvestRecordRequest
import kotlinx.coroutines.CoroutineScope

fun saveHarvestRecord(
    viewModel: HarvestReportFragment,
    request: SaveHarvestRecordRequest,
    silent: Boolean
): suspend CoroutineScope.() -> Unit = {
    viewModel.harvestViewModel.loading.value = true
    viewModel.submitHarvestRecord(request, true, silent)
}

/**
 * Each run adds one to tryAgainCount, so a count of 2 becomes 3, and passes false where
 * saveHarvestRecord passes true.
 */
fun retrySaveHarvestRecord(
    viewModel: HarvestReportFragment,
    request: SaveHarvestRecordRequest,
    silent: Boolean
): suspend CoroutineScope.() -> Unit = {
    viewModel.harvestViewModel.loading.value = true
    val tryCount = request.tryAgainCount
    request.tryAgainCount = tryCount + 1
    viewModel.submitHarvestRecord(request, false, silent)
}
