package app.callbacks2

import android.util.Log
import android.util.Pair
import app.databinding.ActiveCardSectionBinding
import app.events.Event
import app.fragments.LicenseViewFragment
import app.hardcards.SolteVanAdapter
import app.hardcards.SolteVanViewHolder
import app.license.LicenseLookupViewModel
import app.modules.ObservableListener
import app.network.SettingsHttpClient
import app.sessions.SessionConfigFetcher
import app.sessions.SessionSettingsStore
import app.ui2.PageFragment
import app.viewmodels.HuntingRegulationsViewModel
import com.sytenix.data.Geodatabase
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.mapping.layers.Layer
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.SolteVanBase
import com.talderix.dravivio.models.SolteVanImage
import com.talderix.dravivio.models.ListItem
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.DownloadApi
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.workers.APIWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CopyOnWriteArraySet
import javax.net.ssl.HttpsURLConnection

// A suspend lambda whose body is chosen by stage; the captures hold what the creator passed for that stage.
class BranchingSuspendLambda(
    private val stage: Int,
    private var capture0: Any?,
    private var capture1: Any?,
    private var capture2: Any?,
    private var capture3: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Each stage reads only the captures it needs, at fixed positions. A capture of the wrong type
     * fails the cast with a ClassCastException before the stage runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        return when (stage) {
            0 -> runStageZero(
                capture1 as BatchRouter,
                capture3 as List<Event>,
            )
            1 -> runStageOne(
                (capture0 as ListenerRegistry).listeners,
                capture1 as List<Event>,
            )
            2 -> runStageTwo(capture1 as ListenerRegistry, capture3 as Event)
            3 -> runStageThree(
                capture0 as SolteVanAdapter,
                capture1 as ActiveCardSectionBinding,
                capture2 as SolteVanViewHolder,
                capture3 as String?,
            )
            4 -> runStageFour(capture2 as Mutex, capture3 as suspend CoroutineScope.() -> Unit)
            5 -> runStageFive(
                argument as CoroutineScope,
                capture1 as androidx.lifecycle.r_2,
                capture2 as androidx.lifecycle.q_2,
                capture3 as Function2<Any?, Any?, Any?>,
            )
            6 -> runStageSix(
                capture0 as ListItem,
                capture1 as PageFragment,
                capture2 as MainActivity,
                capture3 as Page?,
            )
            7 -> runStageSeven(
                capture1 as HuntingRegulationsViewModel,
                capture2 as String?,
                capture3 as DownloadApi,
            )
            8 -> runStageEight(capture2 as LicenseViewFragment, capture3 as Customer?)
            9 -> runStageNine(
                capture2 as CustomerSyncRequest?,
                capture1 as LicenseLookupViewModel,
                capture3 as SyncManager,
            )
            10 -> runStageTen(argument as JSONObject, capture3 as SessionConfigFetcher)
            11 -> runStageEleven(
                capture0 as SettingsHttpClient,
                capture1 as Map<String, String>,
                capture2 as suspend (JSONObject) -> Unit,
                capture3 as suspend (String) -> Unit,
            )
            12 -> runStageTwelve(argument as Layer?, capture3 as suspend (Geodatabase?) -> Any?)
            13 -> runStageThirteen(
                capture0 as MutableList<Any?>,
                capture1 as suspend (Any?) -> Any?,
                capture2,
            )
            else -> runStageFourteen(argument as SolteVanBase, capture3 as APIWorker)
        }
    }

    private suspend fun runStageZero(
        router: BatchRouter,
        items: List<Event>,
    ) {
        val settingsManager = router.settingsManager
        val batchSize = settingsManager.currentSettings().batching.batchSize
        // chunked needs a batch size of at least 1 and throws otherwise. For example, five events
        // with a batch size of 2 split into 2, 2 and 1. The last batch of one goes to
        // handleSingle. An empty list gives no batches.
        items.chunked(batchSize).forEach { batch ->
            if (batch.size == 1) {
                router.registry.handleSingle(batch.first())
            } else {
                router.registry.handleGroup(batch)
            }
        }
        // Settings refresh only after every batch is sent, so a new batch size applies to the next
        // call.
        settingsManager.refreshSettings()
    }

    private suspend fun runStageOne(listeners: CopyOnWriteArraySet<Listener>, items: List<Event>) {
        // Iterating a CopyOnWriteArraySet walks a snapshot. A listener added or removed during
        // dispatch does not change this pass.
        listeners.forEach { listener ->
            if (listener !is GroupListener) {
                return@forEach
            }
            // Disabled observable listeners are skipped, not removed.
            if (listener is ObservableListener && !listener.isEnabled()) {
                return@forEach
            }
            listener.handleGroup(items)
        }
    }

    private suspend fun runStageTwo(registry: ListenerRegistry, event: Event) {
        registry.listeners.forEach { listener ->
            if (listener !is StaticListener) {
                return@forEach
            }
            if (listener is ObservableListener && !listener.isEnabled()) {
                return@forEach
            }
            listener.handleSingle(event)
        }
    }

    private suspend fun runStageThree(
        adapter: SolteVanAdapter,
        binding: ActiveCardSectionBinding,
        holder: SolteVanViewHolder,
        prefix: String?,
    ) {
        val solteVanViewModel = adapter.viewModel
        // Stays empty unless the hunter safety lookup finds no customer
        var suffix: String? = ""
        val config = solteVanViewModel.getConfig()
        if (config != null) {
            val licenseSettings = config.getDraviVioLicenseSettings()
            if (licenseSettings != null && licenseSettings.getShowSolteVanHunterSafety()) {
                val dataManager = solteVanViewModel.getDataManager()
                val customerId = solteVanViewModel.getSelectedCustomer().getCustomerId()
                val customer = dataManager.getCustomerByID(customerId)
                if (customer == null) {
                    // A null suffix differs from the empty default, and both are passed to the
                    // format below.
                    suffix = null
                }
            }
        }

        val context = holder.binding.root.context
        val label = solteVanViewModel.getConfig()?.getGeneralSettings()?.getCustomerIdLabel()
        // Format arguments go in this order: label, customer id, prefix, suffix. The label is null
        // when no config or general settings exist.
        binding.titleView.text = context.getString(
            R.string.license_number_title,
            label,
            solteVanViewModel.getSelectedCustomer().getCustomerId().toString(),
            prefix,
            suffix,
        )
    }

    private suspend fun runStageFour(lock: Mutex, block: suspend CoroutineScope.() -> Unit) {
        // The lock is held for the whole block. Callers sharing this Mutex run one at a time.
        lock.lock(null)
        try {
            // coroutineScope returns only after every child the block launched has finished. That
            // work is therefore done under the lock too.
            coroutineScope { block() }
        } finally {
            // Unlocks in finally so that a failure or cancellation inside the block still releases
            // the lock.
            lock.unlock(null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runStageFive(
        scope: CoroutineScope,
        lifecycle: androidx.lifecycle.r_2,
        state: androidx.lifecycle.q_2,
        block: Function2<Any?, Any?, Any?>,
    ) {
        // Main.immediate runs the block without a redispatch when already on the main thread.
        withContext(
            Dispatchers.Main.immediate,
            androidx.lifecycle.S_2(lifecycle, state, scope, block, null) as suspend CoroutineScope.() -> Unit,
        )
    }

    private suspend fun runStageSix(item: ListItem, fragment: PageFragment, activity: MainActivity, page: Page?) {
        var rule = item.getNotificationRule()
        if (rule != null && rule.applyRule(fragment.getDataManager())) {
            // The rule is read again after applyRule and checked for null. If it is now null,
            // nothing more happens: no dialog, no onboarding, no page change.
            rule = item.getNotificationRule()
            if (rule == null) {
                return
            }
            rule.showDialog(activity, fragment.getConfig()) {
                page?.let { p ->
                    activity.changePage(p)
                }
            }
            return
        }
        // If onboarding should show but the item has no redirect, neither onboarding nor a page
        // change happens.
        if (item.shouldOnboardShow(fragment.getDataManager())) {
            item.getRedirect()?.let { redirect ->
                activity.startOnboarding(item, redirect)
            }
        } else {
            page?.let { activity.changePage(it) }
        }
    }

    private suspend fun runStageSeven(holder: HuntingRegulationsViewModel, licenseNumber: String?, service: DownloadApi) {
        val liveData = holder.getRegulationsLiveData()
        // A null license number clears the regulations without a network call.
        if (licenseNumber == null) {
            liveData.i(null)
            holder.getErrorLiveData().i(false)
            return
        }

        val deferredRegulations = CoroutineScope(Dispatchers.IO).async {
            service.getRegulations(licenseNumber)
        }

        // An exception thrown by getRegulations is rethrown here. In that case neither live data
        // value is set.
        val list = deferredRegulations.await()
        // Only active entries are kept. A null result is published as null.
        val ret = list?.filter { it.getActiveFlag() }
        liveData.i(ret)
        holder.getErrorLiveData().i(false)
    }

    private suspend fun runStageEight(fragment: LicenseViewFragment, customer: Customer?) {
        val tealium = fragment.tealiumHelper
        val prodIds = fragment.getDataManager().getProdCustomerIds()
        tealium.trackEvent("my_licenses", prodIds, customer, fragment.getDataManager().isTestMode())
    }

    private suspend fun runStageNine(
        model: CustomerSyncRequest?,
        viewModel: LicenseLookupViewModel,
        syncManager: SyncManager,
    ) {
        val service = viewModel.licenseService
        val response = service.lookupCustomerAsync(model).await()
        // A null response has a null code, so it falls to lookupFailed.
        if (response == null || !response.isSuccessful) {
            when (response?.code()) {
                408, 460, 504, 524, 598, 599 -> viewModel.getTimedOut().i(true)
                401 -> viewModel.getUnauthorized().i(true)
                else -> viewModel.getLookupFailed().i(true)
            }
            return
        }
        val body = response.body()
        val customer = body?.getCustomer()
        // The full SSN prompt stops the lookup only when config allows it. Otherwise the returned
        // customer is used as it is.
        if (body != null && body.getFullSSNRequired()) {
            val config = viewModel.getConfig()
            var canPrompt = false
            if (config != null) {
                val licenseSettings = config.getDraviVioLicenseSettings()
                if (licenseSettings != null && licenseSettings.getAllowFullSSNSync()) {
                    canPrompt = true
                }
            }
            if (canPrompt) {
                withContext(Dispatchers.Main) {
                    viewModel.promptFullSsn()
                }
                return
            }
        }
        // An id of 0 is treated the same as no customer.
        if (customer == null || customer.getId() == 0) {
            // Logging is skipped until the application instance exists.
            if (MainApplication.isInitialized()) {
                val application = MainApplication.getInstance()
                if (DataManager(application).shouldLogData()) {
                    Log.i("LicenseLookupViewModel", "failed to retrieve customerId")
                }
            }
            withContext(Dispatchers.Main) {
                viewModel.promptFailedLookup()
            }
            return
        }
        customer.setSyncedViaLookup(true)
        if (MainApplication.isInitialized()) {
            val application = MainApplication.getInstance()
            if (DataManager(application).shouldLogData()) {
                Log.i("LicenseLookupViewModel", "found customer")
            }
        }

        syncManager.syncNewCustomer(customer, true, "APIWorker_LicenseLookupTag")

        val data = model?.getData()
        val pair = Pair("data", data)
        val customerSyncType = viewModel.getLoginOption().value?.getTitle()
        CommonUtils.logAnalyticsEvent(
            "user_sync_submitted",
            pair, Pair("customerSyncType", customerSyncType)
        )

        // Enforce only decides whether "customer_saved" is logged. The customer is set either way.
        var enforce = false
        val config2 = viewModel.getConfig()
        if (config2 != null) {
            val generalSettings = config2.getGeneralSettings()
            if (generalSettings != null) {
                val enforceRemovalCID = generalSettings.getEnforceRemovalCID()
                if (enforceRemovalCID != null) {
                    val androidIds = enforceRemovalCID.getAndroid()
                    if (androidIds != null && androidIds.contains(customer.getId())) {
                        enforce = true
                    }
                }
            }
        }
        if (enforce) {
            CommonUtils.logAnalyticsEvent(
                "customer_saved",
                Pair("cid", customer.getId()),
                Pair("method", "Manual Customer Lookup"),
            )
        }

        viewModel.setCustomer(customer)
    }

    private suspend fun runStageTen(settings: JSONObject, fetcher: SessionConfigFetcher) {
        Log.d("SessionConfigFetcher", "Fetched settings: $settings")
        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDuration: Int? = null

        // Each field is taken only when present. Absent fields leave the stored value untouched,
        // except cache duration.
        if (settings.has("app_quality")) {
            val appQuality = settings.get("app_quality") as JSONObject
            // The casts need exact types. sampling_rate must hold a fraction, such as 0.5, so that
            // it parses as a Double, while session_timeout_seconds and cache_duration must parse
            // as Int. A JSON null or another type throws ClassCastException, which this catch does
            // not handle.
            try {
                sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                    appQuality.get("sessions_enabled") as Boolean?
                } else {
                    null
                }
                if (appQuality.has("sampling_rate")) {
                    samplingRate = appQuality.get("sampling_rate") as Double?
                }
                if (appQuality.has("session_timeout_seconds")) {
                    sessionTimeoutSeconds = appQuality.get("session_timeout_seconds") as Int?
                }
                if (appQuality.has("cache_duration")) {
                    cacheDuration = appQuality.get("cache_duration") as Int?
                }
            } catch (e: JSONException) {
                Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
            }
        }

        if (sessionsEnabled != null) {
            fetcher.settingsStore().updateValue(SessionSettingsStore.SESSIONS_ENABLED, sessionsEnabled)
        }
        if (sessionTimeoutSeconds != null) {
            fetcher.settingsStore().updateValue(SessionSettingsStore.SESSION_TIMEOUT_SECONDS, sessionTimeoutSeconds)
        }
        if (samplingRate != null) {
            fetcher.settingsStore().updateValue(SessionSettingsStore.SAMPLING_RATE, samplingRate)
        }
        if (cacheDuration != null) {
            fetcher.settingsStore().updateValue(SessionSettingsStore.CACHE_DURATION_SECONDS, cacheDuration)
        } else {
            // Default cache duration of one day
            fetcher.settingsStore().updateValue(SessionSettingsStore.CACHE_DURATION_SECONDS, 86400)
        }
        // The update time is written on every call, including when no field was present.
        fetcher.settingsStore().updateValue(SessionSettingsStore.CACHE_UPDATED_TIME, System.currentTimeMillis())
    }

    private suspend fun runStageEleven(
        client: SettingsHttpClient,
        headers: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onFailure: suspend (String) -> Unit,
    ) {
        try {
            val conn = client.settingsUrl().openConnection() as HttpsURLConnection
            conn.setRequestMethod("GET")
            conn.setRequestProperty("Accept", "application/json")

            // setRequestProperty replaces earlier values, so a caller header named Accept
            // overrides the one above.
            for ((key, value) in headers) {
                conn.setRequestProperty(key, value)
            }

            val status = conn.getResponseCode()
            // Only 200 counts as success. Any other status, including other 2xx codes, goes to
            // onFailure with no body read.
            if (status != 200) {
                onFailure("Bad response code: $status")
                return
            }

            val inputStream = conn.inputStream
            val br = BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuilder()
            while (true) {
                // readLine drops line breaks. The joined text still parses, because JSON does not
                // depend on newlines.
                val line = br.readLine() ?: break
                sb.append(line)
            }
            br.close()
            inputStream.close()

            val json = JSONObject(sb.toString())
            onSuccess(json)
        } catch (ex: Exception) {
            onFailure(ex.message ?: ex.toString())
        }
    }

    private suspend fun runStageTwelve(layer: Layer?, block: suspend (Geodatabase?) -> Any?): Any? {
        // A layer that is not a feature layer, or a table that is not a geodatabase table, returns
        // null without calling the block.
        val featureLayer = layer as? FeatureLayer ?: return null
        // The layer is loaded before its feature table is read, and the table is loaded before its
        // geodatabase is read.
        featureLayer.load()
        val geodatabaseFeatureTable =
            featureLayer.featureTable as? GeodatabaseFeatureTable ?: return null
        geodatabaseFeatureTable.load()
        val geodatabase = geodatabaseFeatureTable.geodatabase
        return block(geodatabase)
    }

    private suspend fun runStageThirteen(list: MutableList<Any?>, block: suspend (Any?) -> Any?, argument: Any?): Boolean {
        // The block's result is appended even when it is null. add's result is returned.
        return list.add(block(argument))
    }

    private suspend fun runStageFourteen(card: SolteVanBase, worker: APIWorker): SolteVanImage? {
        // All three values are checked here, so the !! below cannot fail.
        if (card.getSolteVanType() == null
            || !CommonUtils.isValidUrl(card.getBackSideUrl())
            || !CommonUtils.isValidUrl(card.getFrontSideUrl())
        ) {
            return null
        }

        val image = SolteVanImage()
        image.setId(card.getSolteVanType()!!)
        // The back side URL is stored as the print side.
        image.setPrintSideImageUrl(card.getBackSideUrl()!!)
        image.setFrontSideImageUrl(card.getFrontSideUrl()!!)

        // The sides are fetched one after the other. A failed fetch leaves only that side without
        // a bitmap, and the image is still returned.
        val backBitmap = worker.getLicenseService().getImageAsync(image.getPrintSideImageUrl())
        if (backBitmap != null) {
            image.setBackSideImage(backBitmap, worker.context)
        }

        val frontBitmap = worker.getLicenseService().getImageAsync(image.getFrontSideImageUrl())
        if (frontBitmap != null) {
            image.setFrontSideImage(frontBitmap, worker.context)
        }

        return image
    }

}
