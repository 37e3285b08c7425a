/*
 * Fetches one report through DownloadApi, choosing between two calls with option. It returns
 * whatever the chosen call returns. On any exception it returns null instead, and it logs the
 * error only when the app is initialized and DataManager allows logging.
 */
package app.viewmodels

import android.util.Log
import app.database.DatabaseHelpers
import app.util.ServiceLookup
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.DownloadApi

class SolteVanReportCoroutine(var option: Int, var apiInterface: DownloadApi, var soltevanReportId: String) {

    /**
     * The return type is Any? because the two calls give different result types, and null also
     * signals failure.
     */
    suspend fun getSolteVanReport(): Any? {
        try {
            // Option 0 passes soltevanReportId to getHuntingData as an ID; any other value passes
            // it to downloadFileWithDynamicUrlSync.
            val value = if (option == 0) {
                apiInterface.getHuntingData(soltevanReportId)
            } else {
                apiInterface.downloadFileWithDynamicUrlSync(soltevanReportId)
            }

            return value
        } catch (e: Exception) {
            val message = ServiceLookup.errorMessage(e, "Exception Caught On getSolteVanReport(): ", "message")
            val app = MainApplication.instance
            // The isAppInitialized check comes first, so a DataManager is built only once the
            // database helpers are ready.
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                Log.e("LicenseService", message)
            }
            return null
        }
    }

}
