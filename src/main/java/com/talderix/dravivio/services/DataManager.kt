package com.talderix.dravivio.services

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.analytics.BrazeService
import app.analytics.TealiumHelper
import app.di.provider.AppComponent
import app.di.provider.BaseApplication
import com.sytenix.LicenseInfo
import com.talderix.dravivio.models.AppConfig
import com.talderix.dravivio.models.AppEnvironment
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerEligibleWMAEvents
import com.talderix.dravivio.models.CustomerLicense
import com.talderix.dravivio.models.CustomerLicenseRegistry
import com.talderix.dravivio.models.CustomerList
import com.talderix.dravivio.models.CustomerReportsRecords
import com.talderix.dravivio.models.GetCustomerWmaEventsResponse
import com.talderix.dravivio.models.WMAEventsAvailable
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmObject
import com.talderix.dravivio.models.GetCustomerHardCardsResponse
import com.talderix.dravivio.models.GetCustomerHarvestTagsResponse
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestRecord
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.HuntApplication
import com.google.gson.reflect.TypeToken
import com.talderix.dravivio.models.KeyDateItem
import com.talderix.dravivio.models.KeyDateSignup
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.LicenseDocument
import com.talderix.dravivio.models.OnboardingRecord
import com.talderix.dravivio.models.OnboardingSequence
import com.talderix.dravivio.models.RemoteAppKeys
import com.talderix.dravivio.models.ReservationModal
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveWMAEventRequest
import com.talderix.dravivio.models.SavedFormDocument
import com.talderix.dravivio.models.SavedLicenseDocument
import com.talderix.dravivio.models.SolteVanImage
import com.talderix.dravivio.models.SyncState
import com.talderix.dravivio.models.Token
import com.talderix.dravivio.models.Vessel
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WaterfowlBlind
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter
import com.talderix.dravivio.utilities.AppUtilities
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmUUID
import java.time.LocalDate

/**
 * The app's settings and state: small values in SharedPreferences, everything the back end sends in
 * Realm (through [realmManager]). A DataManager built with only a Context (as the logging checks
 * do) reads and writes the preferences; the Realm members need the injected [realmManager].
 */
class DataManager(val context: Context) {

    lateinit var realmManager: RealmManager
    lateinit var brazeHelper: BrazeService
    lateinit var tealiumHelper: TealiumHelper
    lateinit var utilities: AppUtilities
    lateinit var encryptionService: CryptoService

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // ---- logging and test tools ------------------------------------------------------------

    var fullLogging: Boolean
        get() = prefs.getBoolean(KEY_FULL_LOGGING, false)
        set(value) = prefs.edit().putBoolean(KEY_FULL_LOGGING, value).apply()

    fun shouldLogData(): Boolean = fullLogging

    var hRTimeout: Boolean
        get() = prefs.getBoolean(KEY_HR_TIMEOUT, false)
        set(value) = prefs.edit().putBoolean(KEY_HR_TIMEOUT, value).apply()

    @get:JvmName("isTestModeEnabled")
    @set:JvmName("setTestModeEnabled")
    var isTestMode: Boolean
        get() = prefs.getBoolean(KEY_TEST_MODE, false)
        set(value) = prefs.edit().putBoolean(KEY_TEST_MODE, value).apply()

    fun isTestMode(): Boolean = isTestMode

    /** Whether the stored mode is the one asked for ([testMode]). */
    fun checkIfTestMode(testMode: Boolean): Boolean = isTestMode == testMode

    /** Stores the mode; the environment's urls follow it. */
    fun setTestMode(testMode: Boolean) {
        isTestMode = testMode
    }

    /** Whether the test environment in use is the default one (the same url prefix). */
    fun isDefaultEnvironment(): Boolean =
        testEnvironment.urlPrefix == AppEnvironment.getDefaultTestEnvironment().urlPrefix

    var testEnvironment: AppEnvironment
        get() = prefs.getString(KEY_TEST_ENVIRONMENT, null)
            ?.let { RetrofitApiClient.gson.fromJson(it, AppEnvironment::class.java) }
            ?: AppEnvironment.getDefaultTestEnvironment()
        set(value) = prefs.edit().putString(KEY_TEST_ENVIRONMENT, RetrofitApiClient.gson.toJson(value)).apply()

    // ---- remote keys and configuration -----------------------------------------------------

    val remoteAppKeys: RemoteAppKeys?
        get() = realmManager.getRemoteAppKeys()

    @get:JvmName("configFromOnlineValue")
    val configFromOnline: AppConfig
        get() = realmManager.getConfig() ?: AppConfig()

    fun getConfigFromOnline(): AppConfig = configFromOnline

    val config: Config?
        get() = configFromOnline.config

    /** The signed-in web session: its access token and whether the online host is in use. */
    class Configuration(val userDetails: UserDetails?, val isOnlineModeEnabled: Boolean)

    class UserDetails(val accessToken: String?)

    val configuration: Configuration
        get() = Configuration(
            prefs.getString(KEY_ACCESS_TOKEN, null)?.let { UserDetails(it) },
            prefs.getBoolean(KEY_ONLINE_MODE, true)
        )

    /** Hosts for the page-style urls: [0] online, [1] otherwise; both the configured base url. */
    val accessurls: List<String>
        get() {
            val base = ConfigHolder.globalConfig?.urls?.getBaseUrl(this) ?: ""
            return listOf(base, base)
        }

    var previousVersionNumber: String?
        get() = prefs.getString(KEY_PREVIOUS_VERSION, null)
        set(value) = prefs.edit().putString(KEY_PREVIOUS_VERSION, value).apply()

    var hasUpdateOccurredLastLaunch: Boolean
        get() = prefs.getBoolean(KEY_UPDATE_OCCURRED, false)
        set(value) = prefs.edit().putBoolean(KEY_UPDATE_OCCURRED, value).apply()

    var isRestrictedAccess: Boolean
        get() = prefs.getBoolean(KEY_RESTRICTED_ACCESS, false)
        set(value) = prefs.edit().putBoolean(KEY_RESTRICTED_ACCESS, value).apply()

    /**
     * Restricted access starts the forced-update clock: the day it was first set is kept as
     * [forceUpdateInfo].first until restriction is cleared.
     */
    fun setIsRestrictedAccess(restricted: Boolean) {
        if (restricted && !prefs.contains(KEY_FORCE_UPDATE_START)) {
            prefs.edit().putString(KEY_FORCE_UPDATE_START, LocalDate.now().toString()).apply()
        } else if (!restricted) {
            prefs.edit().remove(KEY_FORCE_UPDATE_START).apply()
        }
        isRestrictedAccess = restricted
    }

    val forceUpdateInfo: Pair<LocalDate?, Boolean>
        get() = Pair(
            prefs.getString(KEY_FORCE_UPDATE_START, null)?.let { LocalDate.parse(it) } ?: LocalDate.now(),
            isRestrictedAccess
        )

    var gisLicense: LicenseInfo?
        get() = storedGisLicense
        set(value) {
            storedGisLicense = value
        }

    // ---- sync state ------------------------------------------------------------------------

    var lastSync: SyncState
        get() = prefs.getString(KEY_LAST_SYNC, null)
            ?.let { runCatching { RetrofitApiClient.gson.fromJson(it, SyncState::class.java) }.getOrNull() }
            ?: SyncState.getNewObject()
        set(value) = prefs.edit().putString(KEY_LAST_SYNC, RetrofitApiClient.gson.toJson(value)).apply()

    var syncAttempt: Int
        get() = prefs.getInt(KEY_SYNC_ATTEMPT, 0)
        set(value) = prefs.edit().putInt(KEY_SYNC_ATTEMPT, value).apply()

    // ---- customers -------------------------------------------------------------------------

    val primaryUserSet: MutableLiveData<Boolean> = sharedPrimaryUserSet

    @get:JvmName("customersValue")
    val customers: CustomerList
        get() = CustomerList().apply {
            customerList = realmManager.getAll(Customer::class).sortedBy { it.id }
        }

    fun getCustomers(): CustomerList = customers

    @get:JvmName("primaryUserValue")
    val primaryUser: Customer?
        get() = realmManager.getPrimaryCustomer()

    fun getPrimaryUser(): Customer? = primaryUser

    fun getCustomerByID(id: Int?): Customer? {
        if (id == null) return null
        return realmManager.realm.query<Customer>("id = $0", id).first().find()
    }

    fun getCustomerByCid(cid: Int?): Customer? = getCustomerByID(cid)

    suspend fun getProdCustomerIds(): List<Int> = realmManager.getProductionCustomers().mapNotNull { it.id }

    /**
     * Makes [customerId] the one primary user (every other customer loses the flag) and keeps the
     * biometric [token] with it when one is given. One write, done before this returns: a list
     * refresh launched beside it (DraviVioLicenseFragment.offerBiometricsOrSetPrimary, whose
     * CustomerSelectionViewModel.assignPrimaryUser makes the lowest id primary when it finds none)
     * sees either the old primary or the new one, never none.
     */
    suspend fun setPrimaryUser(customerId: Int?, token: Token? = null) {
        if (customerId == null) return
        val found = realmManager.realm.writeBlocking {
            val customers = query<Customer>().find()
            val customer = customers.firstOrNull { it.id == customerId } ?: return@writeBlocking false
            customer.isPrimaryUser = true
            if (token != null) customer.token = token
            customers.filter { it.isPrimaryUser && it.id != customerId }.forEach { clearPrimaryUser(it) }
            true
        }
        if (!found) return
        if (::brazeHelper.isInitialized) brazeHelper.setUserId(customerId.toString())
        primaryUserSet.postValue(true)
    }

    suspend fun deleteUser(customerId: Int) {
        val encryptedCid = encryptionService.encryptCid(customerId) ?: ""
        realmManager.deleteCustomer(customerId, context, encryptedCid)
        SyncState.initialize(this).clear(customerId)
        if (getDefaultSolteVanUserID() == customerId) prefs.edit().remove(KEY_DEFAULT_SOLTEVAN).apply()
    }

    suspend fun updateCustomerSyncDate(customer: Customer, date: String) {
        realmManager.modifyObject(customer) { updateCustomerSyncDate(date, this, it) }
    }

    fun setDefaultSolteVanCustomer(customerId: Int): Boolean {
        if (getCustomerByID(customerId) == null) return false
        return prefs.edit().putInt(KEY_DEFAULT_SOLTEVAN, customerId).commit()
    }

    fun getDefaultSolteVanUserID(): Int =
        prefs.getInt(KEY_DEFAULT_SOLTEVAN, -1).takeIf { it >= 0 } ?: (primaryUser?.id ?: 0)

    /** The customer picked in the harvest history's spinner (setCidSpinner stores it). */
    val cidSpinner: String
        get() = prefs.getString(KEY_CID_SPINNER, "") ?: ""

    fun setCidSpinner(customerId: String) {
        prefs.edit().putString(KEY_CID_SPINNER, customerId).apply()
    }

    // ---- licences, cards, permits ----------------------------------------------------------

    val customerLicenses: CustomerLicenseRegistry
        get() = CustomerLicenseRegistry().apply {
            customerLicenseList = realmManager.getAll(CustomerLicense::class)
        }

    fun getCustomerLicenseByCID(customerId: Int): CustomerLicense =
        realmManager.realm.query<CustomerLicense>("customerId = $0", customerId).first().find()
            ?: CustomerLicense()

    fun getCustomerLicenseLEQbyCID(customerId: Int): List<License> =
        getCustomerLicenseByCID(customerId).getLEQs(config)

    fun getCustomerLicenseDayByCID(customerId: Int): List<License> =
        getCustomerLicenseByCID(customerId).getDayPasses(config)

    fun getWaterFowlBlindsByCID(customerId: Int): List<WaterfowlBlind> =
        realmManager.getWaterFowlBlindsByCID(customerId)?.waterFowlBlinds?.toList() ?: emptyList()

    /** Reservations of a customer: day-use first, then current before expired, by date and place. */
    fun getFilteredReservations(customerId: Int): List<ReservationModal>? =
        realmManager.getReservationsByCID(customerId)?.reservations?.sortedWith(
            compareBy(
                { getDayUseKey(it) },
                { getExpiredKey(it) },
                { getCheckInDateKey(it) },
                { getFacilityNameKey(it) }
            )
        )

    fun getVesselsByCid(customerId: Int, expirationThreshold: Int): List<Vessel> =
        realmManager.getVesselsByCID(customerId, expirationThreshold)

    fun getCustomerAwardPermitByCID(customerId: Int): List<HuntApplication> =
        realmManager.getHuntApplicationsByCID(customerId)

    fun getCustomerHardCards(customerId: Int): GetCustomerHardCardsResponse? =
        realmManager.getAllHardCardsByCID(customerId)

    fun getSavedLicenseDocument(id: Int): SavedLicenseDocument? = realmManager.getSavedLicenseDocument(id)

    fun getSavedFormDocument(id: Int): SavedFormDocument? = realmManager.getSavedFormDocument(id)

    /** The saved copy of [document], else the back end's (GET urls.Document), kept on disk and in Realm. */
    suspend fun getLicenseDocument(document: LicenseDocument): SavedLicenseDocument? =
        realmManager.getSavedLicenseDocument(document.id)
            ?: ((context.applicationContext as BaseApplication).generatedComponent() as AppComponent)
                .licenseServiceProvider.get().getLicenseDocumentAsync(document).await()?.also { realmManager.save(it) }

    suspend fun saveCustomerReportsRecord(customerId: Int, reportName: String, path: String, md5: String) {
        realmManager.save(CustomerReportsRecords().apply {
            this.customerId = customerId
            this.reportName = reportName
            this.reportPath = path
            this.reportHash = md5
        })
    }

    suspend fun addOrUpdateSolteVanImages(images: List<SolteVanImage>) {
        realmManager.save(images)
    }

    /** Every customer of the kept hard card answers (one per customer id), each with their cards. */
    val hardCardCustomers: List<com.talderix.dravivio.models.SolteVanCustomer>
        get() = realmManager.getAll(GetCustomerHardCardsResponse::class).flatMap { it.customers }.distinctBy { it.customerId }

    /** The kept card images by their card type (SolteVanImagesCoroutine keeps the configured ones). */
    val solteVanImages: Map<Int, SolteVanImage>
        get() = realmManager.getAll(SolteVanImage::class).associateBy { it.id }

    // ---- harvest tags, history, forms -------------------------------------------------------

    @get:JvmName("customerHarvestTagsValue")
    val customerHarvestTags: List<GetCustomerHarvestTagsResponse>
        get() = realmManager.getAll(GetCustomerHarvestTagsResponse::class)

    fun getCustomerHarvestTags(): List<GetCustomerHarvestTagsResponse> = customerHarvestTags

    /** A customer's tags that are not notched, in tag-number order; null when none are stored. */
    suspend fun getCustomerHarvestTagsByCID(customerId: Int): List<HarvestTag>? =
        realmManager.getHarvestTagsByCID(customerId)?.harvestTags
            ?.filter { isNotNotched(it) }
            ?.sortedBy { tagIdSortKey(it) }

    fun getHarvestTagByID(id: Int): HarvestTag? = realmManager.getHarvestTagByID(id)

    fun getHarvestHistoryByCID(customerId: Int): List<HarvestRecord> =
        realmManager.getHarvestRecordsByCID(customerId)

    @get:JvmName("gameCheckFormsValue")
    val gameCheckForms: List<GetFormConfigurationResponse>
        get() = realmManager.getAll(GetFormConfigurationResponse::class)

    fun getGameCheckForms(): List<GetFormConfigurationResponse> = gameCheckForms

    fun getGameCheckFormsById(formId: Int?): GetFormConfigurationResponse? =
        formId?.let { realmManager.getGameCheckFormsByFromID(it) }

    fun getGameCheckFormsByHarvestRecord(record: HarvestRecord): GetFormConfigurationResponse? =
        getGameCheckFormsById(record.formId)

    /** A visibility rule's form counts when it is stored on the device and active. */
    fun formIsValid(formId: Int?): Boolean = getGameCheckFormsById(formId)?.isActive() == true

    suspend fun addOrUpdateGameCheckForms(forms: List<GetFormConfigurationResponse>) {
        realmManager.save(forms)
    }

    suspend fun deleteHarvestForms(formIds: List<String>) {
        realmManager.deleteHarvestForms(formIds.mapNotNull { it.toIntOrNull() })
    }

    @get:JvmName("selectedENotchFiltersValue")
    val selectedENotchFilters: List<SelectedFilter>
        get() = realmManager.getAll(SelectedFilter::class)

    suspend fun clearSelectedENotchFilters() {
        realmManager.deleteAll(SelectedFilter::class)
    }

    var lastEnforceUpdate: String
        get() = prefs.getString(KEY_LAST_ENFORCE_UPDATE, "") ?: ""
        set(value) = prefs.edit().putString(KEY_LAST_ENFORCE_UPDATE, value).apply()

    var filterPopup: Boolean
        get() = prefs.getBoolean(KEY_FILTER_POPUP, true)
        set(value) = prefs.edit().putBoolean(KEY_FILTER_POPUP, value).apply()

    // ---- offline and resumable harvest reports ----------------------------------------------

    @get:JvmName("offlineHarvestSubmissionsValue")
    val offlineHarvestSubmissions: List<SaveHarvestRecordRequest>
        get() = realmManager.getAllSavedHarvestReportRequests(false)

    /**
     * Queues a report to be sent once the network is back. A form's request is kept as its saved
     * (resumable) submission under the same id: queued, it is that no longer (the queue lists only
     * requests that are not resume records), and the stored resume row is replaced by it.
     */
    suspend fun addOfflineHarvestReport(request: SaveHarvestRecordRequest) {
        realmManager.save(request.also { it.submittedOffline = true; clearResumeFlag(it) })
    }

    suspend fun saveOfflineHarvestSubmissions(requests: List<SaveHarvestRecordRequest>) {
        realmManager.save(requests)
    }

    @get:JvmName("resumeHarvestSubmissionsValue")
    val resumeHarvestSubmissions: List<SaveHarvestRecordRequest>
        get() = realmManager.getAllSavedHarvestReportRequests(true)

    fun getResumeHarvestSubmissions(): List<SaveHarvestRecordRequest> = resumeHarvestSubmissions

    fun getResumeHarvestSubmission(id: String?): SaveHarvestRecordRequest? =
        id?.let { runCatching { RealmUUID.from(it) }.getOrNull() }
            ?.let { realmManager.getSavedResumeHarvestReportRequestByUUID(it) }

    fun getResumeHarvestSubmissionByFormId(formId: Int?): SaveHarvestRecordRequest? =
        resumeHarvestSubmissions.firstOrNull { it.formId == formId }

    suspend fun addResumeHarvestReport(request: SaveHarvestRecordRequest) {
        realmManager.save(request.also { markResumeRecord(it) })
    }

    suspend fun updateResumeHarvestReport(request: SaveHarvestRecordRequest) {
        realmManager.modifyObject(request) { markResumeRecordSaved(it) }
    }

    suspend fun deleteResumeHarvestSubmission(id: String?) {
        val uuid = id?.let { runCatching { RealmUUID.from(it) }.getOrNull() } ?: return
        realmManager.deleteSavedResumeHarvestReportRequest(uuid)
    }

    // ---- feral swine transport ---------------------------------------------------------------

    @set:JvmName("assignSwineTransportStatus")
    var swineTransportStatus: Boolean
        get() = prefs.getBoolean(KEY_SWINE_TRANSPORT, false)
        set(value) = prefs.edit().putBoolean(KEY_SWINE_TRANSPORT, value).apply()

    fun setSwineTransportStatus(started: Boolean) {
        swineTransportStatus = started
    }

    fun swineTransportStarted(): Boolean = swineTransportStatus

    val swineTransportProgress: SaveHarvestRecordRequest?
        get() = realmManager.getFeralSwineProgressReport()

    @get:JvmName("allCompletedFeralSwineReportsValue")
    val allCompletedFeralSwineReports: List<SaveHarvestRecordRequest>
        get() = realmManager.getAllCompletedFeralSwineReports()

    suspend fun saveSwineTransportProgress(request: SaveHarvestRecordRequest) {
        realmManager.deleteFeralSwineProgressReport()
        realmManager.save(request.also { it.isFeralSwine = true; it.isFeralSwineComplete = false; it.clearIsResumeRecord() })
    }

    /** The transport in progress becomes a completed report, queued to be sent. */
    suspend fun setSwineTransportCompleted() {
        swineTransportProgress?.let { realmManager.modifyObject(it) { r -> markSwineTransportComplete(r) } }
    }

    suspend fun deleteSwineTransportProgress() {
        realmManager.deleteFeralSwineProgressReport()
    }

    /** Ends the transport: completed when [completed], else the progress report is dropped. */
    suspend fun respondSwineTransport(completed: Boolean) {
        if (completed) setSwineTransportCompleted() else deleteSwineTransportProgress()
        swineTransportStatus = false
    }

    // ---- WMA -------------------------------------------------------------------------------

    val wmaEvents: List<WMAEvent?>
        get() = realmManager.getAll(WMAEvent::class)

    /** How many WMA events the customer may still check in to (what the last sync stored). */
    fun getCustomerWMAEventAvailableByCID(customerId: Int?): WMAEventsAvailable? =
        customerId?.let { realmManager.getWMAEventsAvailableByCID(it) }

    /**
     * Replaces what is stored of a customer's WMA check-ins with [wmaEvents]: the events, the ids of
     * the events the customer may check in to, and how many are open.
     */
    suspend fun addOrUpdateCustomerWMAEvents(wmaEvents: GetCustomerWmaEventsResponse, customerId: Int) {
        val stale: List<RealmObject> = realmManager.getCustomerWMAEventsByCID(customerId) +
            listOfNotNull(realmManager.getCustomerEligibleWMAEventsByCID(customerId), realmManager.getWMAEventsAvailableByCID(customerId))
        if (stale.isNotEmpty()) realmManager.realm.write { stale.forEach { s -> findLatest(s)?.let { delete(it) } } }
        wmaEvents.events?.let { events -> realmManager.save(events.onEach { it.customerId = customerId }) }
        realmManager.save(CustomerEligibleWMAEvents(customerId, (wmaEvents.eligibleCustomerEventIDs ?: emptyList()).toRealmList()))
        realmManager.save(WMAEventsAvailable().apply {
            this.customerId = customerId
            this.eventsAvailable = wmaEvents.eventsAvailable
        })
    }

    fun getAllOfflineWMASubmissions(): List<SaveWMAEventRequest> =
        realmManager.getAll(SaveWMAEventRequest::class)

    /** The stored queue is replaced by [requests]; an empty list empties it. */
    suspend fun saveOfflineWMASubmissions(requests: List<SaveWMAEventRequest>) {
        realmManager.deleteAll(SaveWMAEventRequest::class)
        realmManager.save(requests)
    }

    /** Adds one check-in to the queue (saving one request alone would replace the queue). */
    suspend fun saveOfflineWMASubmission(request: SaveWMAEventRequest) {
        val queued = getAllOfflineWMASubmissions().map { realmManager.unmanagedCopy(it) }
        realmManager.save(queued + request)
    }

    // ---- onboarding, key dates, locations ----------------------------------------------------

    var loginPrompted: Boolean
        get() = prefs.getBoolean(KEY_LOGIN_PROMPTED, false)
        set(value) = prefs.edit().putBoolean(KEY_LOGIN_PROMPTED, value).apply()

    fun getOnBoardingRecordById(id: String): OnboardingRecord? = realmManager.getOnBoardingRecord(id)

    suspend fun completeSequence(sequence: OnboardingSequence) {
        val record = getOnBoardingRecordById(sequence.id)
        if (record == null) {
            realmManager.save(OnboardingRecord().apply { onboardSequenceId = sequence.id; markOnboardingCompleted(this) })
        } else {
            realmManager.modifyObject(record) { markOnboardingCompleted(it) }
        }
    }

    suspend fun updateOnBoardingRecordShown(record: OnboardingRecord) {
        realmManager.modifyObject(record) { markOnboardingShown(it) }
    }

    suspend fun removeOnboardingRecord(id: String?) {
        val record = id?.let { getOnBoardingRecordById(it) } ?: return
        realmManager.realm.write { findLatest(record)?.let { delete(it) } }
    }

    suspend fun saveKeyDateData(items: List<KeyDateItem>) {
        prefs.edit().putString(KEY_KEY_DATES, RetrofitApiClient.gson.toJson(items)).apply()
    }

    fun setKeyDateNotificationPreference(preference: Int) {
        prefs.edit().putInt(KEY_KEY_DATE_NOTIFICATION, preference).apply()
    }

    /** The stored notification choice for key dates; -1 while the user was never asked. */
    val keyDateNotificationPreference: Int
        get() = prefs.getInt(KEY_KEY_DATE_NOTIFICATION, -1)

    /** The key dates saveKeyDateData stored last; empty before the first save. */
    val solleVik: List<KeyDateItem>
        get() = prefs.getString(KEY_KEY_DATES, null)?.let {
            RetrofitApiClient.gson.fromJson<List<KeyDateItem>>(it, object : TypeToken<List<KeyDateItem>>() {}.type)
        } ?: emptyList()

    /** The key-date categories the user signed up for (none before the first sign-up). */
    val keyDatePreferences: KeyDateSignup
        get() = prefs.getString(KEY_KEY_DATE_SIGNUP, null)?.let {
            RetrofitApiClient.gson.fromJson(it, KeyDateSignup::class.java)
        } ?: KeyDateSignup()

    fun saveKeyDatePreferences(signup: KeyDateSignup) {
        prefs.edit().putString(KEY_KEY_DATE_SIGNUP, RetrofitApiClient.gson.toJson(signup)).apply()
    }

    /** The location the user set by hand (null when none); the same as get/setManualSetLocation. */
    @get:JvmName("manualSetLocationValue")
    @set:JvmName("manualSetLocationAssign")
    var manualSetLocation: Location?
        get() = getManualSetLocation()
        set(value) = setManualSetLocation(value)

    /** Every sent harvest record stored, of all customers. */
    val harvestHistory: List<HarvestRecord>
        get() = realmManager.getAll(HarvestRecord::class)

    /** Whether the stored customers were moved to biometric login already. */
    var isMigrated: Boolean
        get() = prefs.getBoolean(KEY_MIGRATED, false)
        set(value) = prefs.edit().putBoolean(KEY_MIGRATED, value).apply()

    /** The primary customer's id; null when there is no primary customer. */
    val primaryCid: Int?
        get() = primaryUser?.id

    /** The customer a report is being made for (set by the report pages). */
    var currentCustomer: Int? = null

    fun getManualSetLocation(): Location? {
        if (!prefs.contains(KEY_MANUAL_LAT)) return null
        return Location("manual").apply {
            latitude = prefs.getString(KEY_MANUAL_LAT, null)?.toDoubleOrNull() ?: 0.0
            longitude = prefs.getString(KEY_MANUAL_LNG, null)?.toDoubleOrNull() ?: 0.0
        }
    }

    fun setManualSetLocation(location: Location?) {
        prefs.edit().apply {
            if (location == null) {
                remove(KEY_MANUAL_LAT); remove(KEY_MANUAL_LNG)
            } else {
                putString(KEY_MANUAL_LAT, location.latitude.toString())
                putString(KEY_MANUAL_LNG, location.longitude.toString())
            }
        }.apply()
    }

    val shouldDropPinHelpDisplay: Boolean
        get() = prefs.getBoolean(KEY_DROP_PIN_HELP, true)

    fun resetShouldDropPinHelpDisplay() {
        prefs.edit().putBoolean(KEY_DROP_PIN_HELP, false).apply()
    }

    /** Species and location names of a harvest, the two sort keys of the species lists. */
    class HarvestSpeciesData(val locationName: String?, val speciesName: String?)

    companion object {
        private const val PREFS_NAME = "DraviVioDataManager"
        private const val KEY_FULL_LOGGING = "FullLogging"
        private const val KEY_HR_TIMEOUT = "HRTimeout"
        private const val KEY_TEST_MODE = "TestMode"
        private const val KEY_TEST_ENVIRONMENT = "TestEnvironment"
        private const val KEY_ACCESS_TOKEN = "AccessToken"
        private const val KEY_ONLINE_MODE = "OnlineMode"
        private const val KEY_PREVIOUS_VERSION = "PreviousVersionNumber"
        private const val KEY_UPDATE_OCCURRED = "HasUpdateOccurredLastLaunch"
        private const val KEY_RESTRICTED_ACCESS = "IsRestrictedAccess"
        private const val KEY_FORCE_UPDATE_START = "ForceUpdateStart"
        private const val KEY_LAST_SYNC = "LastSync"
        private const val KEY_SYNC_ATTEMPT = "SyncAttempt"
        private const val KEY_DEFAULT_SOLTEVAN = "DefaultSolteVanUserID"
        private const val KEY_CID_SPINNER = "CidSpinner"
        private const val KEY_LAST_ENFORCE_UPDATE = "LastEnforceUpdate"
        private const val KEY_FILTER_POPUP = "FilterPopup"
        private const val KEY_SWINE_TRANSPORT = "SwineTransportStarted"
        private const val KEY_LOGIN_PROMPTED = "LoginPrompted"
        private const val KEY_KEY_DATES = "KeyDates"
        private const val KEY_KEY_DATE_NOTIFICATION = "KeyDateNotificationPreference"
        private const val KEY_KEY_DATE_SIGNUP = "KeyDateSignup"
        private const val KEY_MIGRATED = "CustomersMigrated"
        private const val KEY_MANUAL_LAT = "ManualLatitude"
        private const val KEY_MANUAL_LNG = "ManualLongitude"
        private const val KEY_DROP_PIN_HELP = "ShouldDropPinHelpDisplay"

        // One value for the whole process, whichever DataManager instance is asked.
        private var storedGisLicense: LicenseInfo? = null
        private val sharedPrimaryUserSet = MutableLiveData<Boolean>()

        /** A removal test of a list filter: [filter] is the predicate (a Function1) to apply. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun testPredicate(filter: Any, input: Any?): Boolean = (filter as (Any?) -> Any?).invoke(input) as Boolean

        @JvmStatic
        fun markResumeRecord(request: SaveHarvestRecordRequest): Any {
            request.isResumeRecord = true
            request.lastSaved = RealmInstant.now()
            return Unit
        }

        @JvmStatic
        fun clearResumeFlag(request: SaveHarvestRecordRequest): Any {
            request.clearIsResumeRecord()
            return Unit
        }

        @JvmStatic
        fun markResumeRecordSaved(request: SaveHarvestRecordRequest): Any {
            request.lastSaved = RealmInstant.now()
            return Unit
        }

        @JvmStatic
        fun markSwineTransportComplete(request: SaveHarvestRecordRequest): Any {
            request.isFeralSwineComplete = true
            return Unit
        }

        @JvmStatic
        fun clearPrimaryUser(customer: Customer): Any {
            customer.isPrimaryUser = false
            return Unit
        }

        @JvmStatic
        fun updateCustomerSyncDate(date: String, dataManager: DataManager, customer: Customer?) {
            customer?.lastSyncDate = date
        }

        @JvmStatic
        fun markOnboardingCompleted(record: OnboardingRecord): Any {
            record.completed = true
            return Unit
        }

        @JvmStatic
        fun markOnboardingShown(record: OnboardingRecord): Any {
            record.lastShown = RealmInstant.now()
            return Unit
        }

        @JvmStatic
        fun isUnnotched(tag: HarvestTag): Boolean = !tag.notched

        @JvmStatic
        fun isNotNotched(tag: HarvestTag): Boolean = !tag.notched

        @JvmStatic
        fun tagId(tag: HarvestTag): Int = tag.id

        @JvmStatic
        fun tagIdSortKey(tag: HarvestTag): String = tag.tagNumber ?: tag.id.toString()

        @JvmStatic
        fun getDayUseKey(reservation: ReservationModal): Boolean = !reservation.isDayUse

        @JvmStatic
        fun getExpiredKey(reservation: ReservationModal): Boolean = reservation.isExpired

        @JvmStatic
        fun getCheckInDateKey(reservation: ReservationModal): Comparable<*>? = reservation.checkInDate

        @JvmStatic
        fun getFacilityNameKey(reservation: ReservationModal): String? = reservation.facilityName

        @JvmStatic
        fun getLocationNameKey(data: HarvestSpeciesData): String? = data.locationName

        @JvmStatic
        fun getSpeciesNameKey(data: HarvestSpeciesData): String? = data.speciesName
    }
}
