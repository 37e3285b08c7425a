/*
 * Runs one of several coroutine jobs, picked by the case index that each constructor fixes:
 * feeding one merge source into a shared channel, filling a customer header, opening a
 * login-bypass page, downloading a form document, or drawing a legend swatch. Each constructor
 * packs its arguments into the same key, state, holder and argument slots, and invoke casts them
 * back for its case. Results leave through the fragment's views and view model, or through a
 * shared reference cell that the caller reads after the job ends.
 */
package app.tasks3

import app.coroutines.AppTaskRunner
import app.customer.CustomerFragment
import app.database.DatabaseHelpers
import session.CustomerSelection
import com.talderix.dravivio.utilities.CommonUtils
import app.solar.LabelFormatter
import app.webview.WebPageFragment
import app.webview.DocumentLoadCoroutine
import com.sytenix.mapping.layers.LegendInfo
import com.talderix.dravivio.services.DataManager
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Suspend task shared by several callers; [caseIndex] selects which work runs.
 */
class DashboardLoader private constructor(
    private val caseIndex: Int,
    private val key: Int,
    private val state: Any?,
    private val holder: Any?,
    private val argument: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: CustomerFragment, customerId: Int) : this(1, customerId, null, null, fragment)

    /**
     * Legend swatch job: it falls to the else branch and writes into result for the entry at
     * index.
     */
    constructor(result: Ref.ObjectRef<BitmapDrawable?>, legendInfos: List<LegendInfo>, index: Int) :
        this(4, index, null, result, legendInfos)

    /**
     * The caseIndex is passed straight through, so 2 runs the login bypass and 3 runs the form
     * download, with text as the topic or the download path.
     */
    constructor(fragment: WebPageFragment, id: Int, text: String?, caseIndex: Int) :
        this(caseIndex, id, null, fragment, text)

    /**
     * Merge source job used by MergeCollector: it collects sources[index] into queue and shares
     * the remaining count with its sibling jobs.
     */
    constructor(
        sources: Array<out Flow<Any?>>,
        index: Int,
        remaining: AtomicInteger,
        queue: Channel<IndexedValue<Any?>>
    ) : this(0, index, sources, remaining, queue)

    override suspend fun invoke(scope: CoroutineScope) {
        when(caseIndex){
            0 -> {
        val sources = state as Array<out Flow<Any?>>
        val i = key
        val counter = holder as AtomicInteger
        val queue = argument as Channel<IndexedValue<Any?>>
        // Collection suspends until this source completes, and the finally block runs even if it
        // fails or is cancelled, so the count still drops.
        try {
            sources[i].collect(SourceCollector(queue, i))
        } finally {
            // The last source to finish closes the shared queue
            if (counter.decrementAndGet() == 0) {
                // Closing only after every source is done lets MergeCollector's receiveCatching
                // drain the remaining values and then end its loop.
                queue.close()
            }
        }
            }
            1 -> {
        val self = argument as CustomerFragment
        val customerLicenses = self.dataManager.getCustomerLicenseByCID(key).getActiveIndividualLicenses(self.config)
        var licenseIdentifiers = ""
        var mobileLogin: String? = ""
        val settings = self.config?.draviVioLicenseSettings?.officerViewSettings
        val allowedTypes = settings?.licenseTypeIDs
        // When several licenses match an allowed type, the description of the last match wins;
        // each non-null identifier is appended after three spaces, so A and B give "   A   B".
        for (license in customerLicenses) {
            if (allowedTypes != null) {
                for (type in allowedTypes) {
                    if (type != null && license.licenseTypeID == type) {
                        mobileLogin = license.description
                    }
                }
            }
            if (license.licenseIdentifier != null) licenseIdentifiers += "   " + license.licenseIdentifier
        }
        val customer = self.dataManager.getCustomerByID(key)
        if (customer != null) {
           // Records the displayed customer in the shared selection before the views are filled.
           CustomerSelection.customerId = customer.id
            self.binding.nameText.text = LabelFormatter.concat(customer.firstName, " ", customer.lastName)
            // The stored timestamp is reformatted to month/day/year; a missing birth date leaves
            // only the prefix.
            self.binding.birthDateText.setText("DOB: " + (customer.birthDate?.let { CommonUtils.convertDateFormat(it, "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy") } ?: ""))
            when {
                mobileLogin != "" -> self.binding.licenseDescriptionText.text = mobileLogin
                else -> self.binding.licenseDescriptionText.text = ""
            }
            self.binding.licenseIdentifiersText.setText(licenseIdentifiers)
        }
            }
            2 -> {
        val self = holder as WebPageFragment
        val url = key
        val topic = argument as String?
        val referrer = Ref.ObjectRef<String>()
        // The referrer cell is handed to AppTaskRunner on the main thread, and its element is read
        // after that call returns.
        withContext(Dispatchers.Main, AppTaskRunner(referrer, self, 25))
        val loginResponse = self.licenseService.getGoLoginTokenAsync(url, topic.orEmpty(), referrer.element).await()

        // The bypass runs only for a successful response with a positive customer id and a
        // non-empty token; anything else takes the DocumentLoadCoroutine path below.
        if (loginResponse != null && loginResponse.isSuccess && loginResponse.customerId > 0 && loginResponse.loginToken != "") {
            val additionalHeaders = HashMap<String, Any>()
            additionalHeaders[  "UrlReferrer"] = referrer.element
            val headersMsg = "Headers = " + additionalHeaders["UrlReferrer"]
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                Log.i("WebViewFrag", headersMsg)
            }
            val withSession = WebPageFragment.addQueryParam(referrer.element, "session", loginResponse.loginToken)
            referrer.element = withSession
            referrer.element = WebPageFragment.addQueryParam(withSession, "cid", loginResponse.customerId.toString())
            // The session token is masked so it never reaches the log
            val token = loginResponse.loginToken
            val msg = "Bypass Url = " + if (token != null) referrer.element?.replace(token, "***") else referrer.element
            if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                Log.i("WebViewFrag", msg)
            }
            withContext(Dispatchers.Main) {
                // The bypass URL opens in the page's web view with the referrer header.
                self.viewModel.loading.value = false
                self.binding?.webView?.loadUrl(referrer.element, additionalHeaders.mapValues { it.value.toString() })
            }
        } else {
            withContext(Dispatchers.Main) { DocumentLoadCoroutine(self, 0).run() }
        }
            }
            3 -> {
        val self = holder as WebPageFragment
        self.viewModel.loading.setValue(true)

        // Uses the text as the download path when it is given, else the key in decimal, so key 42
        // with null text requests "42".
        val downloadPathValue = when{
            argument != null -> argument as String
            else ->{
                 key.toString()
           }
        }
        val document = self.licenseService.getFormResponseFileAsync(key, downloadPathValue).await()

        // A null response skips both the save and the open, but the loading flag is still cleared.
        if (document != null) {
            self.realmManager.save(document)
        }

        self.viewModel.loading.setValue(false)

        withContext(Dispatchers.Main) { if (document != null) self.openSavedFormDocument(document) }
            }
            else -> {
        var it = holder as Ref.ObjectRef<BitmapDrawable?>
        var item = (argument as List<LegendInfo>)[key]
        val symbol = item.symbol
        // An entry with no symbol yields a null drawable and ends the job.
        if (symbol == null) {
             it.element = null
            return
        }
        // The swatch size is 12; a result that fails or is not a BitmapDrawable leaves the cell
        // null.
        val swatchResult = symbol.createSwatch(12.0f)
        it.element = swatchResult.getOrNull() as? BitmapDrawable
            }
        }
    }
}
