/*
 * Sends a customer sync request through the license API as a suspending call and reports every
 * outcome as a user_sync_responded analytics event. Failures become synthetic error responses: 400
 * for a null request, 408 for a socket timeout and 500 for any other exception. Cancellation is
 * rethrown, and exceptions are also sent to Crashlytics and, when logging is enabled, to the log.
 */
package com.talderix.dravivio.services

import android.util.Log
import android.util.Pair
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerSyncResponse
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import retrofit2.awaitResponse
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

class SyncCustomerCoroutine(private val request: CustomerSyncRequest?, private val service: LicenseService) {

    suspend fun run(): Response<CustomerSyncResponse>? {

        if(request == null)
            return buildErrorResponse(400)

        try {

            // The interface is created with a null request, and the sync request goes only to
            // syncCustomer. If no interface comes back, call and response stay null and run
            // returns null after recording a failure event.
            val call = service.apiService.createLicenseInterface(request = null)?.let { it.syncCustomer(request) }

            val response = call?.awaitResponse()

            if(response != null && response.isSuccessful){

                CommonUtils.logAnalyticsEvent("user_sync_responded",
                    Pair("Success", true),
                    Pair("Error", "none"))

                return response
            }
            else {
                CommonUtils.logAnalyticsEvent("user_sync_responded",
                    Pair("Success", false),
                    Pair("Error", "${response?.code()}: ${response?.errorBody()}"))
                return response
            }
        } catch (e: SocketTimeoutException){
            val message = "Exception Caught On lookupCustomer(): $e"
            if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", message)
            }

            CommonUtils.logAnalyticsEvent("user_sync_responded",
                Pair("Success", false),
                Pair("Error", e))

            FirebaseCrashlytics.getInstance().recordException(e)

            return buildErrorResponse(408)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = "Exception Caught On lookupCustomer(): $e"
            if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", message)
            }

            CommonUtils.logAnalyticsEvent("user_sync_responded",
                Pair("Success", false),
                Pair("Error", e))

            FirebaseCrashlytics.getInstance().recordException(e)

            return buildErrorResponse(500)
        }
    }

    private fun buildErrorResponse(statusCode: Int) : Response<CustomerSyncResponse>?{

        // Builds an empty body with no media type. Retrofit's Response.error rejects codes below
        // 400, and every code passed here (400, 408 and 500) meets that limit.
        val responseBody = "".toResponseBody(null)

        return Response.error(statusCode, responseBody)
    }
}
