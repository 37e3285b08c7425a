package com.talderix.dravivio.services

import android.content.Context
import android.util.Log
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.RefreshTrigger
import com.talderix.dravivio.models.SyncCategory
import com.talderix.dravivio.models.SyncOnDemandSettings
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.views.SyncBarView
import com.talderix.dravivio.workers.APIWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Starts the app's data syncs. The customer lookup runs here directly; everything else is queued
 * as APIWorker work in WorkManager, tagged so screens can follow it through [getFlow].
 */
class SyncManager(val context: Context) {

    lateinit var apiService: RetrofitApiClient

    @get:JvmName("dataManagerValue")
    lateinit var dataManager: DataManager
    lateinit var encryptionService: CryptoService
    lateinit var workManager: WorkManager

    var syncBarView: SyncBarView? = null

    val config: Config?
        get() = dataManager.config

    fun getDataManager(): DataManager = dataManager

    enum class SyncState {
        IsLoading, Complete, CompleteWithError
    }

    enum class SyncStatus {
        Complete, CompleteWithError
    }

    enum class Status {
        Complete, CompleteWithError
    }

    /** Syncs every stored customer and the shared data (forms, limits, tags, WMA events). */
    fun syncData(showBanner: Boolean = false) {
        val customerIds = buildCustomersList(this)
        enqueue(
            customerIds, null, null, showBanner,
            if (showBanner) RefreshTrigger.OnDemand else RefreshTrigger.OnApplicationLaunch,
            // A later start replaces a sync still waiting (its customers may have changed since)
            "APIWorker", ExistingWorkPolicy.REPLACE
        )
        initLastSyncedDates(this)
    }

    fun syncItemsOnRequest(modules: List<SyncCategory>, customerIds: List<Int>, showBanner: Boolean, tag: String) {
        modules.forEach { module ->
            enqueue(customerIds, module, null, showBanner, RefreshTrigger.OnDemand, tag, ExistingWorkPolicy.APPEND_OR_REPLACE)
        }
    }

    fun syncItemsOnRequest(draviVioGameCheckSettings: SyncOnDemandSettings, customerIds: List<Int>, showBanner: Boolean, tag: String) {
        syncItemsOnRequest(draviVioGameCheckSettings.syncOnDemand, customerIds, showBanner, tag)
    }

    fun syncItemsOnRequest(draviVioGameCheckSettings: SyncOnDemandSettings, customerId: Int, shouldUpdateCustomerTraps: Boolean, tag: String) {
        syncItemsOnRequest(draviVioGameCheckSettings.syncOnDemand, listOf(customerId), shouldUpdateCustomerTraps, tag)
    }

    fun syncItemOnRequest(module: SyncCategory, customerIds: List<Int>, showBanner: Boolean, tag: String) {
        syncItemsOnRequest(listOf(module), customerIds, showBanner, tag)
    }

    /** A customer just added on this device: every customer module is fetched for it. */
    fun syncNewCustomer(customer: Customer, showBanner: Boolean = true, workerTag: String) {
        val customerId = customer.id ?: return
        enqueue(listOf(customerId), null, null, showBanner, RefreshTrigger.OnDemand, workerTag, ExistingWorkPolicy.APPEND_OR_REPLACE)
    }

    /**
     * Looks a customer up on the back end (POST CustomerSync). The found customer is stored in Realm
     * and its data sync is queued; the outcome is posted to [lookupState] and [lookupResult].
     */
    suspend fun getCustomerData(lookupRequest: CustomerSyncRequest): Customer? = withContext(Dispatchers.IO) {
        lookupState.postValue(SyncState.IsLoading)
        val licenseService = LicenseService(context).also {
            it.apiService = apiService
            it.encryptionService = encryptionService
            it.realmManager = dataManager.realmManager
            it.dataManager = dataManager
        }
        val response = SyncCustomerCoroutine(lookupRequest, licenseService).run()
        val customer = if (response?.isSuccessful == true) response.body()?.getCustomer() else null
        if (customer == null) {
            lookupMessage = response?.body()?.message
            lookupResponseCode.postValue(response?.code())
            lookupState.postValue(SyncState.CompleteWithError)
            return@withContext null
        }
        customer.isSyncedViaLookup = true
        customer.lastSyncDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        val stored = dataManager.getCustomerByID(customer.id)
        if (stored == null) {
            if (dataManager.primaryUser == null) customer.isPrimaryUser = true
            dataManager.realmManager.save(customer)
        } else {
            dataManager.updateCustomerSyncDate(stored, customer.lastSyncDate ?: "")
        }
        CommonUtils.logAnalyticsEvent("user_synced_profile", Pair("cid", customer.id))
        syncNewCustomer(customer, true, "APIWorker_LicenseLookupTag")
        lookupResult.postValue(customer)
        lookupState.postValue(SyncState.Complete)
        customer
    }

    /** Follows the work tagged [tags] and reports it to [liveData] and the sync bar. */
    suspend fun getFlow(liveData: MutableLiveData<SyncState>?, vararg tags: String) {
        workManager.getWorkInfosFlow(WorkQuery.fromTags(tags.toList()))
            .collect(com.talderix.dravivio.services.WorkInfoEmitter(this, liveData))
    }

    private fun enqueue(
        customerIds: List<Int>,
        module: SyncCategory?,
        formIds: List<Int>?,
        showBanner: Boolean,
        trigger: RefreshTrigger,
        tag: String,
        policy: ExistingWorkPolicy
    ) {
        val input = Data.Builder()
            .putIntArray(APIWorker.CUSTOMER_ID_PARAM, customerIds.toIntArray())
            .putBoolean(APIWorker.SYNC_BANNER_PARAM, showBanner)
            .putString(APIWorker.SYNC_TYPE_PARAM, trigger.name)
        module?.let { input.putString(APIWorker.MODULE_ID_PARAM, it.name) }
        formIds?.let { input.putIntArray(APIWorker.FORM_IDS, it.toIntArray()) }
        val request = OneTimeWorkRequest.Builder(APIWorker::class.java)
            .setInputData(input.build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(tag)
            .addTag("APIWorker")
            .apply {
                if (showBanner) addTag("ShowSyncBanner")
                module?.let { addTag(it.name) }
            }
            .build()
        val name = tag + (module?.name ?: "")
        // Finished work of the name is replaced, not appended to: left in the tag's list, an earlier success slid a failure off the sync bar
        val pending = workManager.getWorkInfosForUniqueWork(name).get().any { !it.state.isFinished }
        workManager.enqueueUniqueWork(name, if (pending) policy else ExistingWorkPolicy.REPLACE, request)
        if (dataManager.shouldLogData()) Log.i(TAG, "queued $tag ${module ?: "all"} for $customerIds")
    }

    object WorkInfoEmitter {
        @JvmStatic
        fun hideSyncBar(manager: SyncManager): Any {
            manager.syncBarView?.visibility = android.view.View.GONE
            return Unit
        }

        @JvmStatic
        fun hideSyncBarFromSuccess(manager: SyncManager): Any {
            manager.syncBarView?.slideIn { }
            return Unit
        }
    }

    companion object {
        private const val TAG = "SyncManager"

        /** The outcome of the last customer lookup. */
        @JvmField
        val lookupState = MutableLiveData<SyncState>()

        @JvmField
        val lookupResult = MutableLiveData<Customer?>()

        @JvmField
        val lookupResponseCode = MutableLiveData<Int?>()

        /** The back end's message with the last lookup that found no customer (null when it gave none). */
        @Volatile
        @JvmStatic
        var lookupMessage: String? = null

        @JvmStatic
        fun buildCustomersList(manager: SyncManager): List<Int> =
            manager.dataManager.customers.customerList.mapNotNull { it.id }

        /** Customers never synced get an empty entry, so each of their modules counts as due. */
        @JvmStatic
        fun initLastSyncedDates(manager: SyncManager): Any {
            val state = SyncState_(manager.dataManager)
            buildCustomersList(manager).forEach { state.setSyncedByModule(SyncCategory.CustomerLicenses, it, null) }
            state.save()
            return Unit
        }

        /** The filter step of a sync list: [handler] is the predicate (a Function1) to apply. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun applyFilter(handler: Any, input: Any?): Boolean = (handler as (Any?) -> Any?).invoke(input) as Boolean

        fun idToLabel(id: Int): String = SyncCategory.values().getOrNull(id)?.name ?: id.toString()

        fun idToText(id: Int): String = SyncCategory.values().getOrNull(id)?.getSpacedString() ?: id.toString()

        private fun SyncState_(dataManager: DataManager) = com.talderix.dravivio.models.SyncState.initialize(dataManager)
    }
}
