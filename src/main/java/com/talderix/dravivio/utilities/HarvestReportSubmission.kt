package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveHarvestRecordResponse

/*
 * The submission the harvest pages call on HarvestReportDialogs, joined to the call that does its
 * work: GameCheckService.saveHarvestRecordAsync (the back end's save; offlineQueue is that service).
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
