/*
 * Runs one license or game-check service call, chosen by the operation code given at construction,
 * for a single argument. Deferred results are awaited for codes 0, 2 and 5.
 */
package app.workers

import com.talderix.dravivio.models.CustomerLicense
import com.talderix.dravivio.models.GetCustomerReportRequest
import com.talderix.dravivio.models.LicenseDocument
import com.talderix.dravivio.workers.APIWorker

class CustomerDataCoroutine(
    private val worker: APIWorker,
    private val operation: Int
) {
    /**
     * The argument type must match the operation: String for 0 to 4, LicenseDocument for 5,
     * GetCustomerReportRequest otherwise. Any other type throws ClassCastException.
     */
    suspend fun run(argument: Any?): Any? = when (operation) {
        // A non-null result is wrapped in CustomerLicense, and null passes through as null.
        0 -> worker.licenseService.getCustomerLicensesAsync(argument as String).await()?.let(::CustomerLicense)
        // For codes 1, 3, 4 and the default, the call's result is returned without an await.
        1 -> worker.licenseService.getAllCustomerHardCards(argument as String)
        2 -> worker.gameCheckService.getCustomerHarvestTagsAsync(argument as String).await()
        3 -> worker.licenseService.getCustomerAwardPermits(argument as String)
        4 -> worker.licenseService.getAllCustomerVessels(argument as String)
        5 -> worker.licenseService.getLicenseDocumentAsync(argument as LicenseDocument).await()
        else -> worker.licenseService.getCustomerReportsAsync(argument as GetCustomerReportRequest)
    }
}
