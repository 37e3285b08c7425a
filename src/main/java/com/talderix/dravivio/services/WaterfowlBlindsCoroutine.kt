/*
 * Fetches the waterfowl blinds for a customer id with a suspending API call and returns the parsed
 * list only when the response is successful. A missing call, an unsuccessful response or any
 * exception yields null, and exceptions also go to Crashlytics and, when logging is enabled, to
 * the log.
 */
package com.talderix.dravivio.services

import android.util.Log
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.CustomerIdRequest
import com.talderix.dravivio.models.WaterfowlBlind
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.awaitResponse

class WaterfowlBlindsCoroutine(private val cid: String, private val service: LicenseService){

    suspend fun run(): List<WaterfowlBlind>? {

        try {
            // Unlike the reservation lookup, this passes the id on without trimming it.
            val request = CustomerIdRequest(cid)

            val call = service.apiService.createLicenseInterface(request = request)?.let {
                it.getCustomerWaterfowlBlind(
                    request
                )
            }
            if (call != null) {
                val result = call.awaitResponse()
                if(result.isSuccessful)
                    return result.body()
            }
        } catch (e: Exception) {

            val message = "Exception Caught On getWaterfowlBlinds() : \n$e"
            if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", message)
            }

            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return null
    }
}
