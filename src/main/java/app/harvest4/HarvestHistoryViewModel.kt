package app.harvest4

import app.ui.actions.ViewClickListener
import app.viewmodels.AppViewModel
import android.view.View
import androidx.lifecycle.MutableLiveData
import android.net.ConnectivityManager
import app.gardevik.NO_NETWORK
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestRecord
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talderix.dravivio.models.Customer
import kotlinx.coroutines.flow.MutableStateFlow
import app.sorting.CellComparator

class HarvestHistoryViewModel constructor(submissionUtilities: HarvestReportDialogs) : AppViewModel(), HarvestHistoryViewModel2 {
    val submissionUtilities: HarvestReportDialogs = submissionUtilities
    /**
     * Lazy values read config once, on first access; later config changes are not picked up.
     */
    val formIdState: Lazy<Int?> = lazy { config?.generalSettings?.swineTransportFormId }
    val speciesIdState: Lazy<Int?> = lazy { config?.generalSettings?.swineSpeciesId }
    val limitState: Lazy<Int?> = lazy { config?.generalSettings?.harvestHistoryLimit }
    lateinit var offlineReports: List<SaveHarvestRecordRequest>
    lateinit var sentReports: List<HarvestRecord>
    var visibleRecords: ArrayList<HarvestRecord> = ArrayList()
    val errorState: MutableLiveData<Any?> = MutableLiveData(null)
    val selectedRecordState: MutableLiveData<HarvestRecord?> = MutableLiveData()
    val recordsState: MutableLiveData<List<HarvestRecord>> = MutableLiveData<List<HarvestRecord>>()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    @JvmField
    var swineMode: Boolean = false
    var customerFilter: Int? = 0
    lateinit var allHarvestRecords: ArrayList<HarvestRecord>

    /** The customer picked in the history's spinner; the records shown are that customer's (customerFilter follows it). */
    val selectedCustomer: MutableLiveData<CodeTableValue?> = object : MutableLiveData<CodeTableValue?>() {
        override fun setValue(value: CodeTableValue?) {
            super.setValue(value)
            customerFilter = value?.valueId?.toIntOrNull() ?: 0
        }
    }

    /** The state of the history syncs (APIWorker_HarvestHistorySync); the page reads the store again when one ends. */
    val syncState = MutableLiveData<com.talderix.dravivio.services.SyncManager.SyncState>()

    /** Shows the stored history (sent and queued reports) of the picked customer. */
    suspend fun loadRecords() {
        recordsState.value = refreshHistory()
    }

    /**
     * Pull-to-refresh: the back end's harvest history of [customer] (every customer on the device
     * when null) is synced again (APIWorker_HarvestHistorySync), and the stored history is shown;
     * the page shows it again when the sync ends (syncState). Without a network nothing is
     * requested and errorState says NO_NETWORK.
     */
    fun refreshHistory(customer: CodeTableValue?): ArrayList<HarvestRecord> {
        val connectivity = dataManager.context.getSystemService(ConnectivityManager::class.java)
        val settings = config?.draviVioGameCheckSettings
        if (connectivity?.activeNetwork == null) {
            errorState.value = NO_NETWORK
        } else if (settings != null) {
            val ids = customer?.valueId?.toIntOrNull()?.let { listOf(it) }
                ?: dataManager.customers.customerList.mapNotNull { it.id }
            gameCheckService.dataSyncService.syncItemsOnRequest(settings, ids, true, "APIWorker_HarvestHistorySync")
        }
        val records = refreshHistory()
        recordsState.value = records
        return records
    }
    /**
     * A null or 0 customerFilter means no filter. If allHarvestRecords was never set, the access
     * throws, the exception is recorded, and an empty list is returned.
     */
    fun filterByCustomer(): List<HarvestRecord> {
        return try {
            if (customerFilter != null && customerFilter != 0) {
                val filtered: MutableList<HarvestRecord> = ArrayList()
                for (harvestRecord in allHarvestRecords) {
                    if (harvestRecord.customerId == customerFilter) {
                        filtered.add(harvestRecord)
                    }
                }
                filtered
            } else {
                visibleRecords = allHarvestRecords
                allHarvestRecords
            }
        } catch (firebaseException: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(firebaseException);
            emptyList()
        }
    }

    fun refreshHistory(): ArrayList<HarvestRecord> {
        CommonUtils.logAnalyticsEvent("harvest_history_refresh_tapped")
        // allHarvestRecords points to this same list after a refresh, so clearing it empties that
        // too.
        visibleRecords.clear()
        this.offlineReports = dataManager.offlineHarvestSubmissions
        sentReports = dataManager.harvestHistory
        val gameCheckFormsById: GetFormConfigurationResponse? = dataManager.getGameCheckFormsById(formIdState.value)
        val speciesID = gameCheckFormsById?.formInformation?.formType?.speciesID
        // Without a form species ID, no species filter is applied and no swine progress is added.
        if (speciesID != null) {
            val intValue = speciesID.toInt()
            val filtered: MutableList<HarvestRecord> = ArrayList()
            for (harvestRecord in sentReports) {
                // Swine mode keeps only the form's species; otherwise every other species is kept.
                if (if (swineMode) harvestRecord.speciesID == intValue else harvestRecord.speciesID != intValue) {
                    filtered.add(harvestRecord)
                }
            }
            this.sentReports = filtered
            if (swineMode && dataManager.swineTransportStarted()) {
                val swineTransportProgress = dataManager.swineTransportProgress
                if (swineTransportProgress != null) {
                    this.offlineReports = offlineReports + swineTransportProgress
                }
            }
        }
        for (saveHarvestRecordRequest in offlineReports) {
            try {
                val feedbackForms = config?.generalSettings?.feedbackSettings?.feedbackForms ?: emptyList()
                // Feedback forms are skipped, and so are forms with no configuration.
                val formConfiguration = if (feedbackForms.contains(saveHarvestRecordRequest.formId)) continue else dataManager.getGameCheckFormsById(saveHarvestRecordRequest.formId)
                if (formConfiguration != null) {
                    visibleRecords.add(saveHarvestRecordRequest.convertToHarvestHistory(formConfiguration, cryptoService, dataManager))
                }
            } catch (exception: Exception) {
                // requests that cannot be converted are left out of the history
            }
        }
        // The limit applies only to sent reports; every offline report stays in the list.
        sentReports = CommonUtils.applyLimit(sentReports, limitState.value)
        visibleRecords.addAll(sentReports)
        allHarvestRecords = visibleRecords
        allDataPrinted.value = visibleRecords.all { it.isSubmitted }
        // The sort is stable, so the second sort sets the final order and the first one only
        // breaks ties within it.
        if (visibleRecords.size > 1) {
            visibleRecords.sortWith(CellComparator(7))
        }
        if (visibleRecords.size > 1) {
            visibleRecords.sortWith(CellComparator(8))
        }
        val customerRecords = ArrayList<HarvestRecord>()
        for (harvestRecord2 in visibleRecords) {
            // Same customer rule as filterByCustomer: null or 0 keeps every record.
            if (customerFilter == null || customerFilter == 0 || harvestRecord2.customerId == customerFilter) {
                customerRecords.add(harvestRecord2)
            }
        }
        return customerRecords
    }

    override fun getRowVisibility(i: Int): Int {
        // 8 is View.GONE and 0 is View.VISIBLE: the row is shown only in swine mode for
        // unsubmitted records.
        return if ((recordsState.value ?: visibleRecords)[i].isSubmitted || !swineMode) 8 else 0
    }

    override fun clickListener(): View.OnClickListener {
        return ViewClickListener(17, this)
    }

    /** The swine transport form (the form of the transport reports this history lists). */
    val formConfiguration: MutableLiveData<GetFormConfigurationResponse?> by lazy {
        MutableLiveData(dataManager.getGameCheckFormsById(formIdState.value))
    }

    /** Set when the transport's end location should be asked for; the page clears it. */
    val locationPromptRequested: MutableLiveData<Boolean> = MutableLiveData(false)

    /** A completed transport report, ready to be sent. */
    val harvestRequest: MutableLiveData<SaveHarvestRecordRequest?> = MutableLiveData(null)

    /** The confirmation number of the transport report just sent; the page clears it. */
    val savedRecordId: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Sends a transport report for its customer (ActivityCoroutine 0); a report the back end took
     * gives its confirmation number to savedRecordId.
     */
    suspend fun submitHarvestRecord(request: SaveHarvestRecordRequest) {
        loadingState.value = true
        val response = ActivityCoroutine(0, this, request, false).invoke(null) as SaveHarvestRecordResponse?
        loadingState.value = false
        if (response?.isSuccessfulResponse() == true) {
            savedRecordId.value = response.confirmationNumber
        }
    }

    /** False while a listed record still waits in the offline queue (not yet sent and printed). */
    val allDataPrinted: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /** Reads the history again and shows it in its current order. */
    fun updateOrder() {
        recordsState.value = refreshHistory()
    }

    /**
     * Makes [customerId] the current customer ([customer] when at hand, else the one of that id on
     * the device) and the one the history lists. [dnrCustomerId] is the DNR number the record
     * gives for that customer; customers on the device are matched by id. [onResult] gets false
     * when no such customer is on the device.
     */
    fun switchCustomer(customerId: Int?, dnrCustomerId: String, customer: Customer?, onResult: (Boolean) -> Unit) {
        val found = customer ?: dataManager.customers.customerList.firstOrNull { customerId != null && it.id == customerId }
        if (found?.id == null) {
            onResult(false)
            return
        }
        dataManager.currentCustomer = found.id
        selectedCustomer.value = CodeTableValue(found.fullName(config), found.id.toString())
        dataManager.setCidSpinner(found.id.toString())
        onResult(true)
    }
}
