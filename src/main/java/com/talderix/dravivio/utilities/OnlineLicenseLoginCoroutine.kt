/*
 * Switches between the caller's dispatcher and Dispatchers.Main: UI steps (sync step 0, review
 * request, fragment display, failure message) run on Main, while the token request is awaited in
 * the calling context. came.id and item.licenseService are force-unwrapped, so a null customer id
 * or service throws NullPointerException before any request is made.
 */
package com.talderix.dravivio.utilities

import android.util.Log
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.GetLoginTokenResponse
import com.talderix.dravivio.models.Token
import com.talderix.dravivio.services.LicenseService
import com.talderix.dravivio.services.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.webview.UtilityHelper

/** Requests a GoLogin token and opens the online license login page with it;
 *  when the request fails it hands off to [showMessageCoroutine]. */
internal suspend fun onlineLicenseLoginCoroutine(
    loginService: LicenseService,
    came: Customer,
    item: AppUtilities,
    loginToken: Token,
    urlReferrer: String,
    configuration: Config,
    mainActivity: MainActivity,
    hasValue: Boolean,
) {
    withContext(Dispatchers.Main) { mainActivitySyncCoroutine(0, mainActivity) }
    val result: GetLoginTokenResponse? = loginService.getGoLoginTokenAsync(
        came.id!!,
        item.licenseService!!.decryptToken(loginToken),
        urlReferrer
    ).await()
    // All four checks must pass, e.g. isSuccess true with customerId 0, or an empty loginToken,
    // still goes to the message branch.
    if (result != null && result.isSuccess && result.customerId>0 &&
        result.loginToken != ""
    ) {
        val headerMap = HashMap<String, String>()
        headerMap["UrlReferrer"] = urlReferrer
        val links = configuration.urls
        // For loginToken abc and customerId 42 the URL becomes
        // <onlineLicenseLoginUrl>?session=abc&cid=42.
        val urlLicense : String = links?.onlineLicenseLoginUrl + "?session=" +
            result.loginToken + "&cid=" +
            result.customerId
        if (MainApplication.hasInstance() && DataManager(MainApplication.instance).shouldLogData()) {
            // The session token stays out of the log.
            Log.i("LicenseViewFrag", urlLicense.substringBefore("?session="))
        }
        withContext(Dispatchers.Main) {
            mainActivity.requestReviewIfNeeded()
            // The title flag is true only when hasValue is set and license_title is non-empty; the
            // last argument is the inverse of hasValue, and the fragment gets its own copy of
            // headerMap.
            mainActivity.showFragment(UtilityHelper.newInstance(
                urlLicense, null, HashMap(headerMap),
                mainActivity.getString(R.string.license_title).isNotEmpty() && hasValue,
                urlReferrer, !hasValue
            ))
        }
    } else {
        withContext(Dispatchers.Main) { showMessageCoroutine(mainActivity, hasValue, urlReferrer) }
    }
}
