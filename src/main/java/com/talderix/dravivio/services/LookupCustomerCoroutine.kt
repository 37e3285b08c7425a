/*
 * Fetches a customer's reservations from the license API with a blocking call and records each
 * attempt as a user_reservations_synced analytics event that carries the customer id. A missing
 * call, a rejected request or a thrown exception all end in a null result. Only an exception is
 * also logged, and only once the application is initialized and its DataManager allows logging.
 */
package com.talderix.dravivio.services

import android.util.Log
import android.util.Pair
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.CustomerReservationResponse
import com.talderix.dravivio.models.GetCustomerReservationRequest
import com.talderix.dravivio.utilities.CommonUtils

class LookupCustomerCoroutine (private val customerId: String, private val service: LicenseService) {

    suspend fun run(): CustomerReservationResponse? {

        try {
            val request = GetCustomerReservationRequest(customerId.trim())

            // If createLicenseInterface yields null, call stays null and run falls through to
            // return null without recording any analytics event.
            val call = service.apiService.createLicenseInterface(request = request)?.let { it.getCustomerReservation(
                request
            ) }
            // execute() blocks the current thread until the server answers, even though run is a
            // suspend function.
            val response = call?.execute()
            if (response != null) {
                if(response.isSuccessful){
                    CommonUtils.logAnalyticsEvent("user_reservations_synced",
                        Pair("success", "success"),
                        Pair("error", "none"),Pair("cid", customerId)
                    )
                    return response.body()
                } else {
                    CommonUtils.logAnalyticsEvent("user_reservations_synced",
                        Pair("success", "fail"),
                        Pair("error", "error"),Pair("cid", customerId)
                    )
                    // Retrofit leaves body() null for unsuccessful responses, so this path
                    // normally returns null as well.
                    return response.body()
                }

            }
        } catch (e: Exception) {
            CommonUtils.logAnalyticsEvent("user_reservations_synced",
                Pair("success", "fail"),
                Pair("error", e.toString()),Pair("cid", customerId)
            )

            val message = "Exception Caught On lookupCustomer(): $e"
            if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", message)
            }
        }

        return null
    }
}
