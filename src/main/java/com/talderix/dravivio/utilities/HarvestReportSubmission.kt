package com.talderix.dravivio.utilities

import android.util.Log
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveHarvestRecordResponse

/*
 * The two submissions the harvest pages call on HarvestReportDialogs, joined to the calls that do
 * their work: prepareHarvestReport (which queues the report in Realm when there is no network)
 * and GameCheckService.saveHarvestRecordAsync (the back end's save; offlineQueue is that service).
 */

/**
 * Sends a prepared report for a customer. The response says how the back end took it; null when
 * nothing came back. wifiEnabled is what the page passes for a first send (true) or a forced
 * resend (false); the save is the same for both.
 */
suspend fun HarvestReportDialogs.submitHarvestReport(
    customerId: String?,
    request: SaveHarvestRecordRequest,
    wifiEnabled: Boolean
): SaveHarvestRecordResponse? {
    return offlineQueue.saveHarvestRecordAsync(customerId, request)
}

/**
 * An exempt hunter's report (no licence, so no customer): prepared, then sent. A report queued
 * offline counts as taken (success); a report the back end took succeeds; anything else fails.
 * formName and label name the report in the log.
 */
suspend fun HarvestReportDialogs.submitHarvestRecord(
    activity: MainActivity,
    request: SaveHarvestRecordRequest,
    formName: String?,
    label: String,
    successCallback: () -> Unit,
    failureCallback: () -> Unit
) {
    val prepared = prepareHarvestReport(activity, request, false, null, request.formId)
    if (prepared == null) {
        successCallback()
        return
    }
    val response = submitHarvestReport(null, prepared, true)
    if (dataManager.shouldLogData()) {
        Log.d("HarvestReportDialogs", "$formName $label: ${response?.confirmationNumber}")
    }
    if (response?.isSuccessfulResponse() == true) successCallback() else failureCallback()
}
