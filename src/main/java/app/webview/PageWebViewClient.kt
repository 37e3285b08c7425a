/*
 * Drives a fragment's web page through the WebView's navigation callbacks, reading and writing
 * flags on the fragment to steer logins and redirects. onPageStarted turns loading on and clears
 * pendingRedirect, then may stop the load and send the view to a challenge URL or a saved redirect
 * URL. onReceivedError sets pendingRedirect for main-frame failures, so onPageFinished leaves
 * loading on and skips its page handling. onPageFinished works out the page type from its
 * lowercased URL. It may start order completion or a biometric prompt, and it sets performRedirect
 * and loginRedirectUrl for a later onPageStarted to act on.
 */
package app.webview

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.util.Pair
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URL
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * authHandled is a shared mutable box, so setting it here is seen by whoever passed it in and by
 * any client built with the same box.
 */
class PageWebViewClient(
    private val fragment: WebPageFragment,
    private val webView: WebView,
    private val authHandled: Ref.BooleanRef,
) : WebViewClient() {

    override fun onPageFinished(webView: WebView, url: String) {
        // The main handling runs only when the page is fully loaded (progress 100) and the view
        // still has a context. The link-click script below is injected on every call.
        if (url.isNotEmpty() && this.webView.context != null && webView.progress == 100) {
            // pendingRedirect is true when onReceivedError saw a main-frame failure for this load,
            // so loading stays on and no page-type handling happens.
            if (!fragment.pendingRedirect) {
                fragment.viewModel.loading.value = false
                val urlLower = url.lowercase(Locale.getDefault())
                // A finished checkout is recognised by both substrings together. The check
                // runs on the lowercased URL, but oid is read from the original URL. E.g.
                // '...checkoutcomplete...oid=12' yields orderId '12', while an 'OID=12' spelling
                // passes the check here yet gives null, so nothing is launched.
                if (urlLower.contains(
                        "oid="
                    ) && urlLower.contains("checkoutcomplete")
                ) {
                    try {
                        val uri = Uri.parse(url)
                        val orderId = uri.getQueryParameter("oid")
                        if (orderId != null) {
                            // handleOrderComplete runs on the main thread in the fragment's
                            // lifecycle scope, so it is cancelled when that lifecycle ends.
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                fragment.handleOrderComplete(orderId)
                            }
                        }
                    } catch (ex: Exception) {
                        // Failures are always reported to Crashlytics. The local log line is
                        // written only when the application instance exists and its DataManager
                        // allows logging.
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        val message = "Exception Caught on onPageFinished: $ex"
                        if (MainApplication.isInstanceInitialized() && DataManager(MainApplication.instance()).shouldLogData()) {
                            Log.e("WebPageFragment", message)
                        }
                    }

                } else if (fragment.isCustomerLookupUrl(urlLower)) {
                    // With touch-ID login on, a redirect target is chosen by which lookup page
                    // this is, and then the prompt is shown. onPageStarted uses performRedirect
                    // and loginRedirectUrl when a licensehome page loads.
                    if (fragment.isTouchIdLogin()) {
                        if (urlLower.contains("vessel/customerlookup.aspx")) {
                            fragment.performRedirect = true
                            fragment.loginRedirectUrl =
                                fragment.config.urls?.vesselRenewPage
                        }
                        // This target is set only when the fragment was opened from 'Online Game
                        // Check'. Otherwise loginRedirectUrl keeps its earlier value.
                        if (urlLower.contains("licensing/customerlookup.aspx") && fragment.whereFrom == "Online Game Check") {
                            fragment.performRedirect = true
                            fragment.loginRedirectUrl =
                                fragment.config.pages?.firstOrNull { Page -> Page.name == "OnlineGameCheckPage" }?.url
                        }
                        val user =
                            fragment.dataManager.getPrimaryUser()
                        // Without a primary user no prompt is shown, but any redirect flags set
                        // above stay set.
                        if (user != null) {
                            fragment.promptTouchIdLogin(user)
                        }
                    }
                } else if (urlLower == fragment.config.urls?.onlineLicenseLoginUrl.toString()) {
                    val user = fragment.dataManager.getPrimaryUser()
                    if (user != null && user.token != null) {
                        // The user must hold a token. biometricAttempted stops this prompt from
                        // being shown again on later loads of the login page.
                        if (fragment.biometricService.isBiometricSupported() && !fragment.biometricAttempted) {
                            fragment.performRedirect = true
                            fragment.loginRedirectUrl =
                                fragment.config.pages?.firstOrNull { Page -> Page.name == "OnlineGameCheckPage" }?.url
                            fragment.promptTouchIdLogin(user)
                        }
                    }
                }
            }
        }

        // The script hooks only the anchors present at this moment. On each click it calls
        // window.Android.shouldOverrideUrl, when that method exists, with the link's href and
        // trimmed text. A true answer cancels the navigation.
        webView.evaluateJavascript(
            """
                    (function() {
                        var links = document.querySelectorAll('a');
                        for (var i = 0; i < links.length; i++) {
                            links[i].addEventListener('click', function(event) {
                                var href = this.href;
                                var name = this.textContent.trim(); // Get the text of the link and trim whitespace

                                // Check if our Android interface exists and the method is available
                                if (window.Android && typeof window.Android.shouldOverrideUrl === 'function') {
                                    // Call the native method. If it returns true...
                                    if (window.Android.shouldOverrideUrl(href, name)) {
                                        // ...prevent the WebView from navigating.
                                        event.preventDefault();
                                    }
                                    // If it returns false, do nothing and let the link click proceed.
                                }
                            });
                        }
                    })();
                """,
            null
        )
        super.onPageFinished(webView, url)

    }


    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        // Every navigation start turns loading on and clears pendingRedirect for the new load,
        // then logs a 'web_view_loads' event with the raw URL.
        fragment.viewModel.loading.value = true
        fragment.pendingRedirect = false
        val inputUrl = url?.lowercase()
        CommonUtils.logAnalyticsEvent("web_view_loads", Pair("url", url))

        try {
            // handlePdfUrl runs for every URL inside the try, so any exception it throws is caught
            // and recorded below.
            fragment.handlePdfUrl(url, webView)

            inputUrl?.let {
                val reviewOrder = this.webView.context?.getString(R.string.reviwe_order_lower_case)
                if (reviewOrder != null && it.contains(reviewOrder) && it.contains(
                        "licensing/licensehome.aspx"
                    )
                ) {
                    // showChallenge fires once. The first review-order licensehome load is stopped
                    // and replaced by the same lowercased URL with the licensing_login string
                    // appended. The flag is then cleared, so the reloaded URL passes through.
                    if (fragment.showChallenge) {
                        webView?.stopLoading()
                        webView?.loadUrl(it + fragment.getString(R.string.licensing_login))
                        fragment.showChallenge = false
                        fragment.viewModel.loading.value = false
                        return
                    }
                }
            }

            // The saved redirect also fires only on a licensehome load, and only once because
            // performRedirect is cleared. Returning early skips the base call and the button and
            // lastError updates below.
            if (fragment.loginRedirectUrl != null && fragment.performRedirect && inputUrl != null && inputUrl.contains(
                    "licensing/licensehome.aspx"
                )
            ) {
                webView?.stopLoading()
                fragment.loginRedirectUrl?.let { webView?.loadUrl(it) }
                fragment.performRedirect = false
                fragment.viewModel.loading.value = false
                return
            }

        } catch (ex: Exception) {
            val message = "Exception Caught : $ex"
            if (MainApplication.isInstanceInitialized() && DataManager(MainApplication.instance()).shouldLogData()) {
                Log.e("WebPageFragment", message)
            }
            FirebaseCrashlytics.getInstance()
                .recordException(ex)
        }

        // The base class receives the lowercased URL, not the original.
        super.onPageStarted(webView, inputUrl, favicon)

        // Forward history sets the secondary button and back history sets the primary button. The
        // lastError check below always sets the primary button again.
        fragment.setSecondaryButtonState(this.webView.canGoForward())
        fragment.setPrimaryButtonState(this.webView.canGoBack())

        // When CommonUtils.isValidUrl accepts lastError and it differs from this URL, the primary
        // button is enabled. Otherwise this URL becomes lastError and the button is disabled. E.g.
        // lastError 'a' followed by a load of 'b' enables it, and a later load of 'a' disables it.
        if (CommonUtils.isValidUrl(fragment.lastError) && fragment.lastError != url) {
            fragment.setPrimaryButtonState(true)
        } else {
            fragment.lastError = url
            fragment.setPrimaryButtonState(false)
        }

    }


    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // A main-frame error sets pendingRedirect, and a sub-resource error clears it again.
        fragment.pendingRedirect = request.isForMainFrame
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        // This boolean (authHandled) makes sure Auth request is passed only once!
        // This allows the wrong credentials to be received without endless loop.
        if (authHandled.element) {
            handler?.cancel()
            return
        }

        // Only hosts equal to the configured base domain, or under it, receive credentials. Other
        // hosts are cancelled, and authHandled is still set, so the next request
        // is cancelled.
        if (isBaseDomainHost(host, fragment.config.urls?.baseDomain?.toString())) {
            var env: String? = null
            var cuscid: String
            var cpascha: String

            // The environment title comes from the activity's config LiveData, or is 'TEST' in
            // test mode. Its abu and abp values, or empty strings, go through decryptCid and
            // become the user name and password. The block runs three times and calls proceed each
            // time.
            for (i in 1..3) {
                val appEnvironment =
                    (fragment.activity as MainActivity).configLiveData.value
                env = appEnvironment?.title
                if (env == null && fragment.dataManager.isTestMode) {
                    env = "TEST"
                }
                cuscid = fragment.config
                    ?.generalSettings?.environments
                    ?.firstOrNull { environments -> environments.title == env }?.abu ?: ""
                cpascha =
                    fragment.config.generalSettings?.environments
                        ?.firstOrNull { environments -> environments.title == env }?.abp ?: ""

                handler?.proceed(
                    fragment.encryptionService.decryptCid(cuscid),
                    fragment.encryptionService.decryptCid(cpascha)
                )
            }
        } else {
            handler?.cancel()
        }
        authHandled.element = true
    }

    private fun isBaseDomainHost(host: String?, baseDomain: String?): Boolean {
        // Matching ignores case, port, trailing dots and surrounding spaces, and accepts the base
        // domain or any subdomain of it. For base domain d, host 'a.d.' matches but 'xd' does not,
        // because the suffix check needs the leading dot.
        if (host.isNullOrEmpty() || baseDomain.isNullOrEmpty()) return false
        // A base domain without a scheme parses with no host, so the text before its first slash
        // is used instead.
        val domain = (Uri.parse(baseDomain).host ?: baseDomain.substringBefore('/'))
            .substringBefore(':')
            .trim()
            .trimEnd('.')
            .lowercase(Locale.ROOT)
        if (domain.isEmpty()) return false
        val requestHost = host.trim().trimEnd('.').lowercase(Locale.ROOT)
        return requestHost == domain || requestHost.endsWith(".$domain")
    }


    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // When request is null this text is 'null'. The URL constructor then throws, and the
        // exception is ignored.
        val cmsUrl: String = request?.url.toString()
        if (MainApplication.isInstanceInitialized() && DataManager(MainApplication.instance()).shouldLogData()) {
            Log.i("WebPageFragment", cmsUrl)
        }
        try {
            val url = URL(cmsUrl)
            if (url.protocol == "http") {
                view?.loadUrl(cmsUrl.replaceFirst("http", "https"))
                return true
            }
        } catch (ex: Exception) {
            // malformed url
        }
        // Launch a coroutine tied to the fragment's lifecycle
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // This runs on the IO dispatcher for every navigation that is not upgraded to https,
            // alongside the decision below, and does not affect the returned value.
            fragment.viewModel.setCurrentUrl(request?.url.toString())
            fragment.checkScansAndGetHtmlContent(request?.url.toString(), view)
        }

        var result: Boolean
        val currentPage = fragment.currentPage

        // A customer lookup URL on a page that bypasses biometrics is always blocked here. It
        // loads only if the fragment is visible, touch-ID login is on and the user answers Yes.
        if (currentPage != null && currentPage.bypassBiometrics && fragment.isCustomerLookupUrl(cmsUrl)) {
            request?.url?.let { uri ->
                if (fragment.isVisible) {
                    if (fragment.isTouchIdLogin()) {
                        fragment.stripMobileAppParam()
                        val builder = fragment.context?.let { context ->
                            AlertDialog.Builder(context, R.style.CustomTransparentDialogTheme)
                        }
                        builder?.setMessage(fragment.currentPage?.biometricPrompt)
                            ?.setTitle("Login Using Touch ID or Face ID")
                            ?.setPositiveButton("Yes") { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                // The page loads through the constructor's webView, not the view
                                // passed to this callback.
                                webView.loadUrl(uri.toString())
                            }
                            ?.setNegativeButton("No") { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                            ?.let { dialogBuilder ->
                                CommonUtils.showStyledDialog(dialogBuilder)
                            }
                    }
                }
            }
            result = true
        } else {
            // Every other URL gets the base behaviour, so the WebView loads it itself.
            result = super.shouldOverrideUrlLoading(view, request)
        }
        return result
    }


}
