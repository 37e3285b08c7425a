package com.talderix.dravivio.workers

import android.content.Context
import android.util.Log
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.workers.APIWorkerCallable
import app.workers.CustomerDataCoroutine
import app.workers.WmaFormCoroutine
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.CustomerLicense
import com.talderix.dravivio.models.CustomerWaterFowlStorage
import com.talderix.dravivio.models.GetCustomerHardCardsResponse
import com.talderix.dravivio.models.GetCustomerReportRequest
import com.talderix.dravivio.models.GetCustomerHarvestTagsResponse
import com.talderix.dravivio.models.RefreshTrigger
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SyncCategory
import com.talderix.dravivio.models.SyncState
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.GameCheckService
import com.talderix.dravivio.services.LicenseService
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.services.WmaSyncService
import com.talderix.dravivio.utilities.CommonUtils
import io.realm.kotlin.ext.toRealmList
import java.util.Date

/**
 * The background sync, run by WorkManager through the factory BaseApplication registers (the
 * services below are set by that factory after construction). Its input names the customers and,
 * optionally, one module; without a module every customer module is fetched. The module
 * PendingOfflineReports sends the harvest reports and WMA check-ins queued while offline.
 */
class APIWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    lateinit var dataManager: DataManager

    @get:JvmName("licenseServiceValue")
    lateinit var licenseService: LicenseService
    lateinit var gameCheckService: GameCheckService
    lateinit var wmaSyncService: WmaSyncService
    lateinit var cryptoService: CryptoService
    lateinit var apiRepository: RealmManager
    lateinit var syncManager: SyncManager

    fun getLicenseService(): LicenseService = licenseService

    private val config by lazy { APIWorkerCallable(this, 0).invoke() as Config? }
    private val syncState by lazy { APIWorkerCallable(this, 1).invoke() as SyncState }
    private val customerIds by lazy { (APIWorkerCallable(this, 2).invoke() as IntArray?)?.toList() ?: emptyList() }
    private val moduleId by lazy { APIWorkerCallable(this, 3).invoke() as SyncCategory? }
    private val formIds by lazy { (APIWorkerCallable(this, 4).invoke() as IntArray?)?.toList() }
    private val showBanner by lazy { APIWorkerCallable(this, 5).invoke() as Boolean }
    private val syncType by lazy { APIWorkerCallable(this, 6).invoke() as RefreshTrigger? }
    private val reportNames by lazy { (APIWorkerCallable(this, 7).invoke() as Array<String>?)?.toList() }

    override suspend fun doWork(): Result {
        return try {
            val failed = if (moduleId == SyncCategory.PendingOfflineReports) {
                !saveHarvestAsync()
            } else {
                !syncAll(customerIds, moduleId?.let { listOf(it) })
            }
            statusData.postValue(if (failed) SyncManager.SyncState.CompleteWithError else SyncManager.SyncState.Complete)
            val output = Data.Builder().putBoolean("HarvestReportError", failed && moduleId == SyncCategory.PendingOfflineReports).build()
            if (failed && moduleId != SyncCategory.PendingOfflineReports) Result.retry() else Result.success(output)
        } catch (e: Exception) {
            log("sync failed: $e")
            CommonUtils.logAnalyticsEvent("api_call_failed", Pair("worker", "APIWorker"), Pair("error", e.toString()))
            Result.retry()
        }
    }

    /**
     * Fetches [modules] (every customer module when null) of each customer and stores them; the
     * shared data (forms, limits, business tags, WMA events) is fetched too when no module is named.
     * True when every fetch answered.
     */
    suspend fun syncAll(customers: List<Int>?, modules: List<SyncCategory>?): Boolean {
        val customerModules = modules ?: CUSTOMER_MODULES
        var allOk = true
        for (customerId in customers ?: emptyList()) {
            val encryptedCid = cryptoService.encryptCid(customerId) ?: continue
            for (module in customerModules) {
                setProgress(Data.Builder().putString("ModuleID", module.name).build())
                val ok = syncModule(customerId, encryptedCid, module)
                if (ok) syncState.setSyncedByModule(module, customerId, Date())
                allOk = allOk && ok
            }
        }
        if (modules == null || SyncCategory.Forms in modules) allOk = syncForms() && allOk
        if (modules == null) {
            gameCheckService.getHarvestLimitsAsync()?.let { apiRepository.save(it) }
            gameCheckService.getCustomerBusinessTagsAsync()?.let { apiRepository.save(it) }
            wmaSyncService.syncWMAEvents()
            // The card images the configuration names (SolteVanSettings), kept for the hard card pages; an image that
            // cannot be kept leaves the cards without it, and the sync goes on.
            runCatching { licenseService.syncConfigSolteVanImages() }.onFailure { log("card images not kept: $it") }
        }
        syncState.save()
        log("synced ${customerModules.size} modules of $customers (${syncType ?: RefreshTrigger.OnDemand}): $allOk")
        return allOk
    }

    private suspend fun syncModule(customerId: Int, encryptedCid: String, module: SyncCategory): Boolean {
        return when (module) {
            SyncCategory.CustomerLicenses, SyncCategory.CustomerFullLicenses ->
                (CustomerDataCoroutine(this, 0).run(encryptedCid) as CustomerLicense?)?.let {
                    it.customerId = customerId
                    apiRepository.save(it)
                } != null
            SyncCategory.CustomerHardCards ->
                (CustomerDataCoroutine(this, 1).run(encryptedCid) as GetCustomerHardCardsResponse?)?.let {
                    it.customerId = customerId
                    apiRepository.save(it)
                } != null
            SyncCategory.CustomerHarvestTags ->
                (CustomerDataCoroutine(this, 2).run(encryptedCid) as GetCustomerHarvestTagsResponse?)?.let {
                    it.customerId = customerId
                    it.removeDuplicates()
                    apiRepository.save(it)
                } != null
            SyncCategory.CustomerAwardPermits -> CustomerDataCoroutine(this, 3).run(encryptedCid) != null
            SyncCategory.CustomerVehicles -> (CustomerDataCoroutine(this, 4).run(encryptedCid) as com.talderix.dravivio.models.GetCustomerVesselsResponse?)?.let { apiRepository.save(it.vessels) } != null
            SyncCategory.CustomerWMAEvents -> {
                // The customer's check-ins, eligible events and check-ins left, kept for the WMA pages.
                ((WmaFormCoroutine(this, 0).run(customerId) as Pair<*, *>?)?.second as com.talderix.dravivio.models.GetCustomerWmaEventsResponse?)
                    ?.let { dataManager.addOrUpdateCustomerWMAEvents(it, customerId) }
                true
            }
            SyncCategory.CustomerReservations ->
                licenseService.getReservationAsync(encryptedCid).await() != null
            SyncCategory.CustomerWaterfowlBlinds ->
                licenseService.getWaterfowlBlindsAsync(encryptedCid).await()?.let {
                    apiRepository.save(CustomerWaterFowlStorage(customerId, it.toRealmList()))
                } != null
            SyncCategory.CustomerDemographics ->
                app.legend.loadCustomerWithDemographics(this, encryptedCid) != null
            SyncCategory.CustomerHarvestHistory ->
                gameCheckService.getCustomerHarvestHistoryAsync(encryptedCid).await()?.harvestRecords?.let {
                    apiRepository.save(it)
                } != null
            SyncCategory.CustomerReports -> {
                // Each configured report (those named in the input, when it names some) for this customer, kept with its
                // file (LicenseService.getCustomerReportsAsync); the kept report's hash goes with the request.
                config?.reports.orEmpty().filter { reportNames == null || it.reportName in reportNames!! }.map { report ->
                    val request = GetCustomerReportRequest.create(report)
                    val kept = apiRepository.getReportsByCIDAndName(customerId, request.reportName).firstOrNull()
                    request.fillData(cryptoService, customerId.toString(), null, null, kept?.reportHash)
                    CustomerDataCoroutine(this, 6).run(request) as Boolean
                }.all { it }
            }
            else -> true
        }
    }

    private suspend fun syncForms(): Boolean {
        val ids = formIds ?: config?.getAllFormIdsToSync(dataManager) ?: return true
        val forms = ids.mapNotNull { WmaFormCoroutine(this, 1).run(it) as com.talderix.dravivio.models.GetFormConfigurationResponse? }
        dataManager.addOrUpdateGameCheckForms(forms)
        syncState.setFormsSynced(forms.associate { it.formId to Date() })
        return forms.size == ids.size
    }

    /**
     * Sends every harvest report queued while offline (completed feral swine transports included)
     * and the queued WMA check-ins. A report the back end accepted leaves the queue; one that
     * failed stays, with its attempt counted. True when nothing failed.
     */
    suspend fun saveHarvestAsync(): Boolean {
        val queued: List<SaveHarvestRecordRequest> =
            (dataManager.offlineHarvestSubmissions + dataManager.allCompletedFeralSwineReports)
                .map { apiRepository.unmanagedCopy(it) }
        pendingSubmissionIds.postValue(queued.map { it.id.toString() })
        var allSent = true
        val sent = mutableListOf<String>()
        for (request in queued) {
            val cid = cryptoService.decryptCid(request.encryptedCID)
            val response = gameCheckService.saveHarvestRecordAsync(cid, request)
            if (response != null && response.isSuccessfulResponse()) {
                apiRepository.deleteSavedHarvestReportRequest(request.id)
                sent.add(request.id.toString())
            } else {
                allSent = false
                request.attempt += 1
                apiRepository.save(request)
            }
        }
        if (dataManager.getAllOfflineWMASubmissions().isNotEmpty()) {
            wmaSyncService.handleOfflineWMASubmission(context)
        }
        pendingSubmissionIds.postValue(emptyList())
        if (sent.isNotEmpty()) {
            feedbackSignal.postValue(config?.draviVioGameCheckSettings?.offlineReportSentMessage)
            if (config?.draviVioGameCheckSettings?.postReport?.enabled == true) postReportSignal.postValue(sent)
        }
        log("offline reports sent ${sent.size} of ${queued.size}")
        return allSent
    }

    private fun log(message: String) {
        if (::dataManager.isInitialized && dataManager.shouldLogData()) Log.i("APIWorker", message)
    }

    companion object {
        const val CUSTOMER_ID_PARAM = "CUSTOMER_ID_PARAM"
        const val MODULE_ID_PARAM = "MODULE_ID_PARAM"
        const val FORM_IDS = "FORM_IDS"
        const val SYNC_BANNER_PARAM = "SYNC_BANNER_PARAM"
        const val SYNC_TYPE_PARAM = "SYNC_TYPE_PARAM"
        const val REPORT_NAME_PARAM = "REPORT_NAME_PARAM"

        private val CUSTOMER_MODULES = listOf(
            SyncCategory.CustomerLicenses, SyncCategory.CustomerReservations, SyncCategory.CustomerHardCards,
            SyncCategory.CustomerDemographics, SyncCategory.CustomerHarvestTags, SyncCategory.CustomerWMAEvents,
            SyncCategory.CustomerWaterfowlBlinds, SyncCategory.CustomerHarvestHistory,
            SyncCategory.CustomerAwardPermits, SyncCategory.CustomerVehicles
        )

        /** Ids of queued reports being sent right now. */
        @JvmField
        val pendingSubmissionIds = MutableLiveData<List<String>?>()

        @JvmField
        val statusData = MutableLiveData<SyncManager.SyncState?>()

        /** The configured message once queued reports went out. */
        @JvmField
        val feedbackSignal = MutableLiveData<String?>()

        /** Ids of reports sent that still have a post report to fill in. */
        @JvmField
        val postReportSignal = MutableLiveData<List<String>?>()

        /** Ids of stored reports to save again, one after the other. */
        @JvmField
        val resumeSignal = MutableLiveData<List<String>?>()
    }
}
