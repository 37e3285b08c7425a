/*
 * Calls one service for a customer id: code 0 syncs WMA data, and any other code fetches the form
 * configuration.
 */
package app.workers

import com.talderix.dravivio.workers.APIWorker

class WmaFormCoroutine(
    private val worker: APIWorker,
    private val operation: Int
) {
    suspend fun run(customerId: Int): Any? = when (operation) {
        0 -> worker.wmaSyncService.syncCustomerWMA(customerId)
        else -> worker.gameCheckService.getFormConfiguration(customerId)
    }
}
