/*
 * Runs one of several unrelated suspend routines, chosen by the stage fixed at construction, after
 * casting the untyped captures to the types that routine needs. invoke is the only entry point: it
 * casts the captures and dispatches, and only stage 12 and the default branch also read the
 * lambda's argument. The routines read and update app objects such as view models, live data, a
 * mutex and a sync manager, but this class keeps no state of its own between calls. Only stage 12
 * and the default branch return a value; the other routines return Unit.
 */
package app.callbacks2

import android.util.Log
import android.util.Pair
import app.ui.binding.AbstractRecyclerSectionBinding as ActiveCardSectionBinding
import app.fragments.LicenseViewFragment
import app.hardcards.SolteVanAdapter
import app.hardcards.SolteVanViewHolder
import app.license.LicenseLookupViewModel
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

// A suspend lambda whose body is chosen by stage; the captures hold what the creator passed for that stage.
// (Stages 0-2, 5, 10, 11 and 13 were library internals - event batching and listener registries,
// repeatOnLifecycle, Firebase sessions settings, a flow collector - that no app code starts.)
class BranchingSuspendLambda(
    private val stage: Int,
    private var capture0: Any?,
    private var capture1: Any?,
    private var capture2: Any?,
    private var capture3: Any?,
) : suspend (Any?) -> Any? {
    /** The captures first and the stage last; the fourth capture stays null. */
    constructor(capture0: Any?, capture1: Any?, capture2: Any?, stage: Int) :
        this(stage, capture0, capture1, capture2, null)

    /**
     * The casts are unchecked, so a capture of the wrong type throws ClassCastException here,
     * before any routine starts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        // The secondary constructor leaves capture3 null. Only stages that accept a null fourth
        // capture (3, 6 and 8) can run that way; the others cast it to a non-null type and fail.
        return when (stage) {
            3 -> runStageThree(
                capture0 as SolteVanAdapter,
                capture1 as ActiveCardSectionBinding,
                capture2 as SolteVanViewHolder,
                capture3 as String?,
            )
            4 -> runStageFour(capture2 as Mutex, capture3 as suspend CoroutineScope.() -> Unit)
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
            // Any stage not matched above, not just 14, falls through to the image routine.
            12 -> runStageTwelve(argument as Layer?, capture3 as suspend (Geodatabase?) -> Any?)
            else -> runStageFourteen(argument as SolteVanBase, capture3 as APIWorker)
        }
    }

    /**
     * Sets the section title from the customer id label, the selected customer's id, the captured
     * prefix and a suffix, all passed as format arguments to one string resource.
     */
    private suspend fun runStageThree(
        adapter: SolteVanAdapter,
        binding: ActiveCardSectionBinding,
        holder: SolteVanViewHolder,
        prefix: String?,
    ) {
        val solteVanViewModel = adapter.viewModel
        // Stays empty unless the hunter safety lookup finds no customer
        var suffix: String? = ""
        val config = solteVanViewModel.config
        if (config != null) {
            val licenseSettings = config.draviVioLicenseSettings
            // The customer lookup runs only when the license settings enable hunter safety. If the
            // setting is off or the config is missing, the suffix stays an empty string.
            if (licenseSettings != null && licenseSettings.showSolteVanHunterSafety) {
                val dataManager = solteVanViewModel.dataManager
                val customerId = solteVanViewModel.selectedCustomer.customerId
                val customer = dataManager.getCustomerByID(customerId)
                if (customer == null) {
                    // A customer id that the data manager does not know switches the suffix from
                    // an empty string to null.
                    suffix = null
                }
            }
        }

        val context = holder.binding.root.context
        val label = solteVanViewModel.config?.generalSettings?.customerIdLabel
        binding.titleView.text = context.getString(
            R.string.license_number_title,
            label,
            solteVanViewModel.selectedCustomer.customerId.toString(),
            prefix,
            suffix,
        )
    }

    /**
     * Runs the block while holding the mutex, so two blocks sharing this mutex never overlap.
     */
    private suspend fun runStageFour(lock: Mutex, block: suspend CoroutineScope.() -> Unit) {
        lock.lock(null)
        try {
            // coroutineScope waits for every child the block launches before the lock is released.
            coroutineScope { block() }
        } finally {
            // Unlocking in finally releases the mutex even when the block throws or is cancelled.
            // Without it, later callers would wait forever.
            lock.unlock(null)
        }
    }

    private suspend fun runStageSix(item: ListItem, fragment: PageFragment, activity: MainActivity, page: Page?) {
        var rule = item.notificationRule
        // A notification rule that applies takes priority over onboarding and plain navigation.
        if (rule != null && rule.applyRule(fragment.dataManager)) {
            // The rule is read from the item again after applyRule. If it is now null, nothing is
            // shown and no page change happens.
            rule = item.notificationRule
            if (rule == null) {
                return
            }
            // The page change runs only from the dialog's callback, so dismissing the dialog
            // without triggering that callback keeps the current page.
            rule.showDialog(activity, fragment.config) {
                page?.let { p ->
                    activity.changePage(p)
                }
            }
            return
        }
        if (item.shouldOnboardShow(fragment.dataManager)) {
            // Onboarding that should show but has no redirect does nothing at all, not even the
            // page change.
            item.redirect?.let { redirect ->
                activity.startOnboarding(item, redirect)
            }
        } else {
            page?.let { activity.changePage(it) }
        }
    }

    private suspend fun runStageSeven(holder: HuntingRegulationsViewModel, licenseNumber: String?, service: DownloadApi) {
        val liveData = holder.regulationsLiveData
        // A missing license number clears the regulations and the error flag without calling the
        // service.
        if (licenseNumber == null) {
            liveData.postValue(null)
            holder.errorLiveData.postValue(false)
            return
        }

        // The download runs on the IO dispatcher while this coroutine suspends on await. If the
        // call throws, await rethrows and nothing is posted.
        val deferredRegulations = CoroutineScope(Dispatchers.IO).async {
            service.getRegulations(licenseNumber)
        }

        val list = deferredRegulations.await()
        // Keeps only active regulations. For example, three entries with flags true, false, true
        // post a list of two. A null result from the service posts null.
        val ret = list?.filter { it.activeFlag }?.toMutableList()
        liveData.postValue(ret)
        holder.errorLiveData.postValue(false)
    }

    private suspend fun runStageEight(fragment: LicenseViewFragment, customer: Customer?) {
        val tealium = fragment.tealiumHelper
        val prodIds = fragment.dataManager.getProdCustomerIds()
        tealium.trackEvent("my_licenses", prodIds, customer, fragment.dataManager.isTestMode())
    }

    private suspend fun runStageNine(
        model: CustomerSyncRequest?,
        viewModel: LicenseLookupViewModel,
        syncManager: SyncManager,
    ) {
        val service = viewModel.licenseService
        // Awaiting the deferred suspends until the lookup response arrives. A null response is
        // treated as a failed request below.
        val response = service.lookupCustomerAsync(model).await()
        if (response == null || !response.isSuccessful) {
            // A null response gives a null code and lands in the else branch, so it counts as a
            // failed lookup rather than a timeout.
            when (response?.code()) {
                408, 460, 504, 524, 598, 599 -> viewModel.timedOut.postValue(true)
                401 -> viewModel.unauthorized.postValue(true)
                else -> viewModel.lookupFailed.postValue(true)
            }
            return
        }
        val body = response.body()
        val customer = body?.getCustomer()
        // A full SSN request ends the flow only when the settings allow the prompt. Otherwise
        // processing continues with whatever customer the body holds.
        if (body != null && body.fullSSNRequired) {
            val config = viewModel.config
            var canPrompt = false
            if (config != null) {
                val licenseSettings = config.draviVioLicenseSettings
                if (licenseSettings != null && licenseSettings.allowFullSSNSync) {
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
        // A customer id of 0 counts as not found, the same as a missing customer.
        if (customer == null || customer.id == 0) {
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
        customer.isSyncedViaLookup = true
        if (MainApplication.isInitialized()) {
            val application = MainApplication.getInstance()
            if (DataManager(application).shouldLogData()) {
                Log.i("LicenseLookupViewModel", "found customer")
            }
        }

        // The customer is marked as synced via lookup before being handed to the sync manager.
        syncManager.syncNewCustomer(customer, true, "APIWorker_LicenseLookupTag")

        val data = model?.data
        val pair = Pair<String, Any?>("data", data)
        val customerSyncType = viewModel.loginOption.value?.title
        CommonUtils.logAnalyticsEvent(
            "user_sync_submitted",
            pair, Pair("customerSyncType", customerSyncType)
        )

        var enforce = false
        val config = viewModel.config
        if (config != null) {
            val generalSettings = config.generalSettings
            if (generalSettings != null) {
                val enforceRemovalCID = generalSettings.enforceRemovalCID
                if (enforceRemovalCID != null) {
                    val androidIds = enforceRemovalCID.android
                    // The extra "customer_saved" event is logged only when this customer's id is
                    // in the Android list of the config's enforceRemovalCID settings.
                    if (androidIds != null && androidIds.contains(customer.id)) {
                        enforce = true
                    }
                }
            }
        }
        if (enforce) {
            CommonUtils.logAnalyticsEvent(
                "customer_saved",
                Pair("cid", customer.id),
                Pair("method", "Manual Customer Lookup"),
            )
        }

        // The customer is stored on the view model last, after syncing and analytics. None of the
        // early returns above set it.
        viewModel.customer = customer
    }

    /**
     * Returns null without calling the block when the layer is not a feature layer or its table is
     * not geodatabase-backed. Otherwise it returns whatever the block returns.
     */
    private suspend fun runStageTwelve(layer: Layer?, block: suspend (Geodatabase?) -> Any?): Any? {
        val featureLayer = layer as? FeatureLayer ?: return null
        // Each load completes before the next property is read: first the layer, then its table,
        // then the table's geodatabase.
        featureLayer.load()
        val geodatabaseFeatureTable =
            featureLayer.featureTable as? GeodatabaseFeatureTable ?: return null
        geodatabaseFeatureTable.load()
        val geodatabase = geodatabaseFeatureTable.geodatabase
        return block(geodatabase)
    }

    /**
     * Builds a card image from the back and front URLs. It returns null when the card has no type
     * or either URL fails validation.
     */
    private suspend fun runStageFourteen(card: SolteVanBase, worker: APIWorker): SolteVanImage? {
        if (card.solteVanType == null
            || !CommonUtils.isValidUrl(card.backSideUrl)
            || !CommonUtils.isValidUrl(card.frontSideUrl)
        ) {
            return null
        }

        val image = SolteVanImage()
        image.id = card.solteVanType!!
        image.printSideImageUrl = card.backSideUrl!!
        image.frontSideImageUrl = card.frontSideUrl!!

        // The back side is fetched first, then the front. A side whose fetch returns null is left
        // unset, but the image is still returned.
        val backBitmap = worker.licenseService.getImageAsync(image.printSideImageUrl)
        if (backBitmap != null) {
            image.setBackSideImage(backBitmap, worker.context)
        }

        val frontBitmap = worker.licenseService.getImageAsync(image.frontSideImageUrl)
        if (frontBitmap != null) {
            image.setFrontSideImage(frontBitmap, worker.context)
        }

        return image
    }

}
