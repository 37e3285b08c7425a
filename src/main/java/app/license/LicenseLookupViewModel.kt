package app.license

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.form.field.FieldAdapter
import app.viewmodels.AppViewModel
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.LoginOption
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import forms.FormItem

/**
 * Holds the lookup form state and the LiveData flags the lookup screen observes.
 */
class LicenseLookupViewModel : AppViewModel() {

    // Using MutableLiveData for the selected login option
    val loginOption = MutableLiveData<LoginOption>()

    val lookupResult = MutableLiveData<Any?>()

    // Collection of CID entries from the form data
    val cidEntries = ArrayList<LoginAnswer>()

    val sessionHolder = FieldAdapter(this)

    val lookupStatus = MutableLiveData<Any?>()

    // Error message to display to the user
    val errorMessage = MutableLiveData<String?>("")

    // Set while a lookup is being started
    val loadingState = MutableLiveData<Boolean>().apply { value = false }

    val selectedCustomer = MutableLiveData<Any?>(null)

    val noCustomerFound = MutableLiveData<Boolean>().apply { value = false }

    val lookupFailed = MutableLiveData<Boolean>().apply { value = false }

    // Set when no auth token is available for the lookup
    val authKeyMissing = MutableLiveData<Boolean>().apply { value = false }

    val dataLoading = MutableLiveData<Boolean>().apply { value = false }
    /** The lookup timed out (HTTP 408, 460, 504, 524, 598 or 599). */
    val timedOut = MutableLiveData<Boolean>().apply { value = false }
    /** The lookup was refused as unauthorized (HTTP 401). */
    val unauthorized = MutableLiveData<Boolean>().apply { value = false }
    /** The back end needs the full SSN to find the customer; the page asks for it. */
    val fullSsnRequired = MutableLiveData<Boolean>().apply { value = false }

    var customer: Customer? = null

    /** The customer id type picked in the lookup page's id-type spinner (a code table value id). */
    var customerIdType: Int = 0

    /** The lookup fields to show: those of the selected login option (none before one is chosen). */
    fun visibleFields(): List<FormItem> = loginOption.value?.fields?.toList() ?: emptyList()

    /** The lookup worker's state (APIWorker_LicenseLookupTag), fed by CustomerFetchCoroutine kind 1. */
    val customerSource = MutableLiveData<SyncManager.SyncState>()

    /** The running fetch; null once it has finished. */
    var fetchJob: Job? = null

    /**
     * Builds a CustomerSyncRequest from the current form data.
     */
    fun buildLookupRequest(): CustomerSyncRequest {
        val lookupRequest = CustomerSyncRequest()

        // Basic parameters
        lookupRequest.customerSyncType = loginOption.value?.type
        lookupRequest.nonIndividualTypeID = loginOption.value?.nonIndividualTypeID
        lookupRequest.fullList = false

        // Encrypted entries are sent as a copy holding the encrypted CID value
        lookupRequest.data = cidEntries.associate { cidEntry ->
            val answer = cidEntry.alias?.lowercase(Locale.ROOT)!!
            val entry = if (cidEntry.encrypted) {
                // The copy sets only value and encrypted, so its other fields keep LoginAnswer
                // defaults. A null value stays null and is not encrypted.
                LoginAnswer().apply {
                    value = cidEntry.value?.let { cryptoService.encryptCid(it) }
                    encrypted = cidEntry.encrypted
                }
            } else {
                cidEntry
            }
            // Keys are aliases lowercased with Locale.ROOT, so the key does not depend on the
            // device locale. Aliases differing only in case share one key, and associate keeps the
            // later entry. A null alias throws at the !! above.
            answer to entry
        }.toMutableMap()

        return lookupRequest
    }

    /**
     * Sends the lookup request using SyncManager once an auth token is available.
     */
    fun lookupCustomer(syncManager: SyncManager, lookupRequest: CustomerSyncRequest) {
        val remoteSettings = dataManager.remoteAppKeys
        var draviVioAuthKey: String? = null
        if (remoteSettings != null) {
            draviVioAuthKey = remoteSettings.globals?.draviVioAuthToken
        }
        // A missing remoteAppKeys and a missing token both end here, before loadingState is set.
        if (draviVioAuthKey == null) {
            authKeyMissing.value = true
            CommonUtils.logAnalyticsEvent("auth_key_not_available")
            return
        }
        // Start lookup process
        loadingState.value = true
        try {
            this.viewModelScope.launch(Dispatchers.IO) {
                // The customer found (null when none) goes to selectedCustomer, which the lookup page
                // observes to make it primary and move on; when none was found the page says so.
                val found = syncManager.getCustomerData(lookupRequest)
                selectedCustomer.postValue(found)
                if (found == null) withContext(Dispatchers.Main) { promptFailedLookup() }
                // The coroutine runs on the IO dispatcher, so the flag is reset with postValue
                // rather than value.
                loadingState.postValue(false)
            }
        } catch (e: Exception) {
            val errorMsg = "exception caught: ${e.message}"
            // Logs only when the application is initialized and data logging is enabled. The
            // exception is recorded in Crashlytics either way.
            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("LicenseLookupViewModel", errorMsg)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            // Shows the configured no-customer message, which is null when config is absent.
            errorMessage.value =
                config?.draviVioLicenseSettings?.noCustomerFoundMsg

            return
        }
    }

    /** Asks the page for the full SSN: the back end could not match on the partial one. */
    fun promptFullSsn() {
        loadingState.value = false
        fullSsnRequired.value = true
    }

    /** No customer came back: shows the configured no-customer message, or else the back end's. */
    fun promptFailedLookup() {
        loadingState.value = false
        noCustomerFound.value = true
        errorMessage.value = config?.draviVioLicenseSettings?.noCustomerFoundMsg ?: SyncManager.lookupMessage
    }

    /**
     * Adds a CID entry to the collection, replacing an existing entry with the same alias.
     */
    fun addCidEntry(entry: LoginAnswer) {
        // Remove existing entry with same alias
        cidEntries.removeIf { existingEntry: LoginAnswer -> existingEntry.alias == entry.alias }
        // Removing first keeps at most one entry per exact alias. The new entry always goes to the
        // end of the list.
        cidEntries.add(entry)

    }

    /** One part of a field changed: its collected answer replaces the entry with the same alias. */
    fun update(entry: LoginAnswer) = addCidEntry(entry)
}
