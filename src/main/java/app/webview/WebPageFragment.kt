package app.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.WebContentBinding2
import app.ui.binding.WebViewBinding
import app.ui2.AvailabilityTask
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SavedFormDocument
import com.talderix.dravivio.utilities.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * Shows a web page inside the app: a configured CMS or licensing page, a page built from HTML,
 * or the online licence shop. Arguments (see [UtilityHelper.newInstance]): url_override,
 * html_override, headers, show_cha, login_redirect_url, perform_redirect, where_from; without a URL
 * the page's own url is loaded.
 *
 * On the licensing site it offers biometric auto-login for the primary user (customer lookup
 * pages), and when a checkout completes ([PageWebViewClient] sees checkoutcomplete with an oid) it
 * turns the order into its customer id, syncs that customer's data and offers to make the buyer
 * the primary user before opening the licence page.
 */
class WebPageFragment : InjectedFragment() {

    @JvmField
    var binding: WebContentBinding2? = null

    val viewModel: WebPageViewModel by viewModels()

    /** Last URL that failed to load (the back button reloads it). */
    @JvmField
    var lastError: String? = null

    var pendingRedirect = false
    var performRedirect = false
    var loginRedirectUrl: String? = null
    var showChallenge = false
    var biometricAttempted = false
    var whereFrom: String? = null

    /** The customer whose stored biometric token logs in on the licensing site. */
    var customer: Customer? = null

    var filePathCallback: ValueCallback<Array<Uri>>? = null
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /** Biometric prompt callbacks: auto-login (0) and primary-user setup after a purchase (1). */
    internal val webBackCallback = BiometricAuthCallback(this, 0)
    internal val pdfBackCallback = BiometricAuthCallback(this, 1)

    /** The customer an order completed for; 0 until one completes. */
    var orderCustomerId: Int = 0

    private var urlOverride: String? = null
    private var htmlOverride: String? = null
    private var headers: HashMap<String, String>? = null
    private var forwardEnabled = false

    val currentPage: Page?
        get() = page

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            urlOverride = args.getString("url_override")
            htmlOverride = args.getString("html_override")
            showChallenge = args.getBoolean("show_cha")
            loginRedirectUrl = args.getString("login_redirect_url")
            performRedirect = args.getBoolean("perform_redirect")
            whereFrom = args.getString("where_from")
            headers = (args.getSerializable("headers") as? Map<String, Any?>)
                ?.mapValuesTo(HashMap()) { it.value.toString() }
        }
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            filePathCallback = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webBinding = WebViewBinding(inflater.inflate(R.layout.fragment_web_page, container, false))
        binding = webBinding
        return webBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding?.webView ?: return
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        currentPage?.let { webView.settings.cacheMode = cacheMode(it) }
        webView.webViewClient = PageWebViewClient(this, webView, Ref.BooleanRef())
        webView.webChromeClient = FileChooserChromeClient(this)
        webView.addJavascriptInterface(FormDocumentUrlHandler(WeakReference(this)), "Android")

        viewModel.loading.observe(viewLifecycleOwner) { StateObserver(this, 1).invoke(it) }
        viewModel.syncStatus.observe(viewLifecycleOwner) { StateObserver(this, 2).invoke(it) }
        viewModel.orderSynced.observe(viewLifecycleOwner) { StateObserver(this, 0).invoke(it) }

        val html = htmlOverride
        val url = urlOverride ?: currentPage?.url
        when {
            html != null -> webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            url != null -> webView.loadUrl(url, headers ?: emptyMap())
        }
    }

    override fun onDestroyView() {
        binding?.webView?.let {
            it.stopLoading()
            it.removeJavascriptInterface("Android")
        }
        binding = null
        super.onDestroyView()
    }

    private fun cacheMode(page: Page): Int = when (page.loadCacheOption.name) {
        "LOAD_CACHE_ELSE_NETWORK" -> WebSettings.LOAD_CACHE_ELSE_NETWORK
        "LOAD_NO_CACHE" -> WebSettings.LOAD_NO_CACHE
        "LOAD_CACHE_ONLY" -> WebSettings.LOAD_CACHE_ONLY
        else -> WebSettings.LOAD_DEFAULT
    }

    /** Back button: enabled when the web view can go back or a failed page can be reloaded. */
    fun setPrimaryButtonState(enabled: Boolean) {
        viewModel.enabled.value = enabled
    }

    /** Forward button. */
    fun setSecondaryButtonState(enabled: Boolean) {
        forwardEnabled = enabled
    }

    fun isCustomerLookupUrl(url: String): Boolean = url.lowercase().contains("customerlookup.aspx")

    /** Auto-login is offered when the primary user holds a biometric token on a capable device. */
    fun isTouchIdLogin(): Boolean =
        dataManager.getPrimaryUser()?.token != null && biometricService.isBiometricSupported()

    /** Asks for the primary user's biometrics once per page; success logs them in (callback 0). */
    fun promptTouchIdLogin(user: Customer) {
        if (biometricAttempted || !isAdded) return
        biometricAttempted = true
        customer = user
        biometricService.displayBiometricDialog(webBackCallback, currentPage?.biometricPrompt ?: "", this)
    }

    /** Drops the mobileapp query parameter that asks the licensing site for an app login, and reloads. */
    fun stripMobileAppParam() {
        val webView = binding?.webView ?: return
        val current = webView.url ?: return
        val uri = Uri.parse(current)
        val names = uri.queryParameterNames.filter { it.equals("mobileapp", ignoreCase = true) }
        if (names.isEmpty()) return
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames) {
            if (name in names) continue
            for (value in uri.getQueryParameters(name)) builder.appendQueryParameter(name, value)
        }
        webView.loadUrl(builder.build().toString())
    }

    /** Logs [customerId] in on the licensing site with its biometric token ([token] decrypted). */
    suspend fun autoLogin(customerId: Int, token: String) {
        val referrer = withContext(Dispatchers.Main) { binding?.webView?.url } ?: ""
        val response = licenseService.getLoginToken(customerId, token, referrer)
        withContext(Dispatchers.Main) {
            val loginToken = response?.loginToken
            if (response == null || !response.isSuccess || loginToken.isNullOrEmpty()) {
                DocumentLoadCoroutine(this@WebPageFragment, 0).run()
                return@withContext
            }
            val target = loginRedirectUrl ?: referrer
            val url = addQueryParam(addQueryParam(target, "session", loginToken), "cid", customerId.toString())
            viewModel.loading.value = false
            binding?.webView?.loadUrl(url)
        }
    }

    /** After the buyer agreed to biometrics: stores a new token for them (AvailabilityTask 19). */
    suspend fun loginWithStoredCredentials() {
        AvailabilityTask(19, null, this).run(lifecycleScope)
    }

    /** The primary user is set (or biometrics were skipped): continue to the licence page. */
    fun onBiometricSetupComplete() {
        openLicensePageAfterPurchase()
    }

    /**
     * A checkout finished: turn the order into its customer, sync that customer's data and let
     * [StateObserver] continue when the sync ends.
     */
    suspend fun handleOrderComplete(orderId: String) {
        viewModel.loading.value = true
        val cid = withContext(Dispatchers.IO) { licenseService.getCidFromOrderId(orderId) }
        if (cid == null || cid <= 0) {
            viewModel.loading.value = false
            (activity as? MainActivity)?.showMessage(0, "Unable to find the order's customer.")
            return
        }
        CommonUtils.logAnalyticsEvent("user_completed_purchase", android.util.Pair("value", orderId))
        loadCustomer(cid)
    }

    /**
     * Syncs [cid]'s data (tagged [WEB_PAGE_SYNC_TAG]) so the new licences arrive; [StateObserver]
     * continues with [refreshCustomers] when the sync ends.
     */
    suspend fun loadCustomer(cid: Int?) {
        if (cid == null) return
        orderCustomerId = cid
        viewModel.loading.value = true
        dataSyncService.syncNewCustomer(Customer().apply { id = cid }, true, WEB_PAGE_SYNC_TAG)
        dataSyncService.getFlow(viewModel.syncStatus, WEB_PAGE_SYNC_TAG)
    }

    /** The sync after a purchase ended: offer the buyer as primary user, then open the licences. */
    suspend fun refreshCustomers(dataManager: com.talderix.dravivio.services.DataManager, customerCount: Int) {
        viewModel.orderSynced.value = true
        if (orderCustomerId > 0) openCustomer(orderCustomerId)
        else if (customerCount == 0) openLicensePageAfterPurchase()
    }

    /** Offers the customer as primary user (several profiles) or makes them primary (only one). */
    suspend fun openCustomer(customerId: Int?) {
        val buyer = dataManager.getCustomerByID(customerId) ?: return openLicensePageAfterPurchase()
        withContext(Dispatchers.Main) {
            if (buyer.isPrimaryUser) {
                openLicensePageAfterPurchase()
            } else if (dataManager.getCustomers().customerList.size > 1) {
                biometricService.showSetPrimaryUserDialog(
                    buyer, pdfBackCallback, this@WebPageFragment,
                    { openLicensePageAfterPurchase() }, { openLicensePageAfterPurchase() }
                )
            } else {
                biometricService.setPrimaryUser(buyer, pdfBackCallback, this@WebPageFragment) {
                    openLicensePageAfterPurchase()
                }
            }
        }
    }

    /** Opens the configured licence page (the wallet) once a purchase is done, on the order's customer when it is known. */
    fun openLicensePageAfterPurchase() {
        val mainActivity = activity as? MainActivity ?: return
        val page = config.pages?.firstOrNull { it.pageClass == "DraviVioLicenseViewPage" }
            ?: config.pages?.firstOrNull { it.pageClass == "DraviVioLicensePage" }
            ?: return
        // The wallet's default customer id would show the customer picked last anywhere in the app.
        val wallet = if (orderCustomerId > 0 && page.pageClass == "DraviVioLicenseViewPage") {
            app.fragments.LicenseViewFragment().apply { arguments = Bundle().apply { putInt("customerId", orderCustomerId) } }
        } else null
        mainActivity.changePage(page, wallet)
    }

    /** Opens a PDF link in the app's PDF viewer instead of the web view. */
    fun handlePdfUrl(url: String?, webView: WebView?) {
        if (url == null || !isPdfUrl(url)) return
        webView?.stopLoading()
        val mainActivity = activity as? MainActivity ?: return
        val page = Page().apply {
            type = 0
            pageClass = "PdfDetailPage"
            name = "PdfDetailPage"
            title = Uri.parse(url).lastPathSegment ?: ""
            this.url = url
            isPDF = true
        }
        mainActivity.changePage(page)
    }

    private fun isPdfUrl(url: String): Boolean = Uri.parse(url).path?.lowercase()?.endsWith(".pdf") == true

    /**
     * A link the page opened itself. PDF links are caught when their load starts
     * ([handlePdfUrl]); a FormDocument.aspx link goes through [FormDocumentUrlHandler] instead.
     */
    suspend fun checkScansAndGetHtmlContent(url: String, view: WebView?) {
        if (url.contains("FormDocument.aspx", ignoreCase = true)) {
            val id = Uri.parse(url).getQueryParameter("id")?.toIntOrNull() ?: return
            withContext(Dispatchers.Main) { view?.stopLoading() }
            val saved = realmManager.getSavedFormDocument(id)
            if (saved != null) withContext(Dispatchers.Main) { openSavedFormDocument(saved) }
            else withContext(Dispatchers.Main) { downloadFormDocument(id, null) }
        }
    }

    /** Downloads a form response document and opens it (FormDocument.aspx links). */
    suspend fun downloadFormDocument(documentId: Int, sessionId: String?) {
        viewModel.loading.value = true
        val document = licenseService.getFormResponseFileAsync(documentId, sessionId ?: documentId.toString()).await()
        viewModel.loading.value = false
        if (document == null) {
            DocumentLoadCoroutine(this, 1).run()
            return
        }
        openSavedFormDocument(document)
    }

    /** Shows a downloaded form document: PDFs in the PDF viewer, anything else in the web view. */
    fun openSavedFormDocument(document: SavedFormDocument) {
        val path = document.path ?: return
        val mainActivity = activity as? MainActivity ?: return
        if (document.contentType == "application/pdf") {
            val page = Page().apply {
                type = 0
                pageClass = "PdfDetailPage"
                name = "PdfDetailPage"
                title = document.documentName ?: ""
                url = path
                isPDF = true
            }
            mainActivity.changePage(page)
        } else {
            binding?.webView?.loadUrl(Uri.fromFile(File(path)).toString())
        }
    }

    companion object {
        const val WEB_PAGE_SYNC_TAG = "APIWorker_WebPageTag"

        /** A biometric prompt failed or was cancelled: no auto-login, carry on without it. */
        @JvmStatic
        fun handleBiometricFailure(fragment: WebPageFragment) {
            fragment.biometricService.biometricCustomer = null
            fragment.viewModel.loading.value = false
            if (fragment.orderCustomerId > 0) fragment.onBiometricSetupComplete()
        }

        /** [url] with [key]=[value] appended to its query. */
        @JvmStatic
        fun addQueryParam(url: String?, key: String, value: String?): String {
            val base = url ?: ""
            return Uri.parse(base).buildUpon().appendQueryParameter(key, value).build().toString()
        }
    }
}
