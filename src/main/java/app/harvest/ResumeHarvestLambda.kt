/*
 * Builds suspend lambdas with a CoroutineScope receiver that forward a harvest request to the
 * fragment; nothing runs until a caller launches the lambda.
 */
package app.harvest

import com.talderix.dravivio.models.SaveHarvestRecordRequest
import kotlinx.coroutines.CoroutineScope

fun updateResumeReport(
    viewModel: HarvestReportFragment,
    request: SaveHarvestRecordRequest
): suspend CoroutineScope.() -> Unit = {
    viewModel.dataManager.updateResumeHarvestReport(request)
}

/**
 * Passes true as the third argument, which saveHarvestRecord fills with its silent flag;
 * submitRecord differs only by passing false.
 */
fun submitSilentRecord(
    viewModel: HarvestReportFragment,
    request: SaveHarvestRecordRequest
): suspend CoroutineScope.() -> Unit = {
    viewModel.submitHarvestRecord(request, false, true)
}

fun submitFeralSwineRecord(
    viewModel: HarvestReportFragment,
    request: SaveHarvestRecordRequest
): suspend CoroutineScope.() -> Unit = {
    viewModel.submitFeralSwine(request)
}

fun submitRecord(
    viewModel: HarvestReportFragment,
    request: SaveHarvestRecordRequest
): suspend CoroutineScope.() -> Unit = {
    viewModel.submitHarvestRecord(request, false, false)
}
