package com.talderix.dravivio.services

import android.util.Log
import android.util.Pair
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.AddBiometricTokenRequest
import com.talderix.dravivio.models.BiometricResponse
import com.talderix.dravivio.models.GetCustomerAwardPermitRequest
import com.talderix.dravivio.models.GetCustomerLicenseRequest
import com.talderix.dravivio.models.GetCustomerLicenseResponse
import com.talderix.dravivio.models.GetIdFromOidRequest
import com.talderix.dravivio.models.GetLoginTokenRequest
import com.talderix.dravivio.models.GetLoginTokenResponse
import com.talderix.dravivio.models.GetCustomerAwardPermitResponse
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.InputStream

class LicenseService : BaseService() {
    suspend fun getCustomerLicenses(cid: String): GetCustomerLicenseResponse? {
        // This is always null and serves as the failure result for every path that does not return
        // a body.
        val tmpData: GetCustomerLicenseResponse? = null
        try {
            val request = GetCustomerLicenseRequest(cid, displayStackableLicenses)
            val s =
                apiService.createLicenseInterface(request = request)?.getCustomerLicenses(request)?.await() ?: return tmpData
            // A response that is not successful also falls through to null without any event. Only
            // exceptions log the "fail" event.
            if (s.isSuccessful) {
                CommonUtils.logAnalyticsEvent(
                    "user_licenses_synced",
                    Pair("Success", "success"),
                    Pair("Error", "none"),
                    Pair("cid", encryptionService.decryptCid(request.customerId).toString())
                )
                return s.body()
            }
        } catch (e: Exception) {
            // isAppInitialized is checked first so MainApplication.instance is only read once it
            // exists.
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", "Exception Caught On getCustomerLicenses(): ${e.message}")
            }
            // Unlike the other methods, this failure path does not report to Crashlytics.
            CommonUtils.logAnalyticsEvent(
                "user_licenses_synced",
                Pair("Success", "fail"),
                Pair("Error", "$e"),
                Pair("cid", encryptionService.decryptCid(cid).toString())
            )
        }
        return tmpData
    }

    suspend fun getCustomerAwardPermits(cid: String): GetCustomerAwardPermitResponse? {
        return try {
            val request = GetCustomerAwardPermitRequest(cid)
            // There is no await here; the result of getCustomerAwardPermits is returned as is.
            apiService.createLicenseInterface(request = request)
                ?.getCustomerAwardPermits(request = request)
        } catch (e: Exception) {
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", "Exception Caught on getCustomerAwardPermits ${e.message}")
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
    }

    suspend fun getLoginToken(cid: Int, token: String, urlReferrer: String): GetLoginTokenResponse? {
        return try {
            val request = GetLoginTokenRequest(cid, token, urlReferrer)
            val getLoginTokenResponse =
                apiService.createLicenseInterface(request = request)?.getLoginToken(request)?.await()
            if (getLoginTokenResponse?.isSuccessful == true) {
                getLoginTokenResponse.body()
            } else null

        } catch (e: Exception) {
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", "Exception caught on getGoLoginTokenAsync: ${e.message}")
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    suspend fun getCidFromOrderId(oid: String): Int? {
        try {
            // A non-numeric order id returns null before any request is made.
            val orderId = oid.toIntOrNull() ?: return null
            val request = GetIdFromOidRequest(orderId)
            val customerIdResponse = apiService.createLicenseInterface(request = null)
                ?.getCustomerIdFromOrderId(request)?.await()
            if (customerIdResponse?.isSuccessful == true) {
                val customerId = customerIdResponse.body()?.cid
                customerId?.let {
                    CommonUtils.logAnalyticsEvent(
                        "system_get_oid_from_url",
                        Pair("oid", oid),
                        Pair("cid", it.toString())
                    )
                    // The id is returned and logged only when the body carries a non-null cid.
                    return it
                }
            }
        } catch (e: Exception) {
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", "Exception caught on GetCidFromOrderId: ${e.message}")
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    suspend fun addBiometricToken(cid: Int, token: String): BiometricResponse {
        return try {
            val request = AddBiometricTokenRequest(cid, token)
            val result =
                apiService.createLicenseInterface(request = request)?.addBiometricToken(request)?.await()
            // Every failure path returns BiometricResponse(false, ...), so callers never get null.
            if (result?.isSuccessful == true && result.body() != null) {
                CommonUtils.logAnalyticsEvent("user_biometric_answered")
                result.body() ?: BiometricResponse(false, "failed to save token")
            } else {
                BiometricResponse(false, "failed to save token")
            }
        } catch (e: Exception) {
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("BiometricService", "Exception caught on addBiometricToken: ${e.message}")
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            BiometricResponse(false, "failed to save token")
        }
    }

    suspend fun getImageStream(url: String): InputStream? {
        return try {
            val imageURL = url.substringBeforeLast('/') + "/"
            val imageName = url.substringAfterLast('/')
            val imageApiService = apiService.createImageInterface(imageURL)
            // The stream is returned without being closed, so the caller must close it.
            imageApiService.getImage(imageName).byteStream()
        } catch (e: Exception) {
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", "Error on Getting Image @ $url", e)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * This is null when the config or the license settings are missing, and that null is passed
     * into the request as is.
     */
    private val displayStackableLicenses: Boolean?
        get() = config?.draviVioLicenseSettings?.displayStackableLicenses
}
