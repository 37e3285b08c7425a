/*
 * Sends WMA check-in and check-out submissions that were stored while offline, then refreshes WMA
 * event data from the server. handleOfflineWMASubmission drives the main path: saveOfflineWMAForms
 * sends every stored submission through performOfflineCheckIn and saveWMAForm, and the successes
 * are shown in a dialog. After that the customer events and the full event list are fetched again.
 * Other methods fetch per-customer events, form configurations and daily participant limits. Every
 * injected lateinit field must be set before any call, and most failures are logged and turned
 * into null or false instead of being thrown.
 */
package com.talderix.dravivio.services

import android.content.DialogInterface
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.util.Pair
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.GetCustomerWMAEventsRequest
import com.talderix.dravivio.models.GetCustomerWmaEventsResponse
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.GetParticipantLimitForWMAEventRequest
import com.talderix.dravivio.models.GetParticipantLimitForWMAEventResponse
import com.talderix.dravivio.models.SaveWMAEventRequest
import com.talderix.dravivio.models.SaveWMAEventResponse
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.events.search.CheckInStatus
import app.solar.LabelFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import javax.inject.Inject

/**
 * All five dependencies arrive by field injection, so calling a method before injection throws
 * UninitializedPropertyAccessException.
 */
class WmaSyncService(context: Context) : BaseService(context) {
    private val tag = WmaSyncService::class.simpleName

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var realmManager: RealmManager

    @Inject
    lateinit var encryptionService: CryptoService

    @Inject
    lateinit var gameCheckService: GameCheckService

    @Inject
    lateinit var apiService: RetrofitApiClient

    /**
     * Submissions in CheckIn or NotRequired state are all sent and awaited before any CheckOut is
     * sent, so no check-out can overtake a check-in. Within each group the sends run concurrently.
     * Submissions in any other state are neither sent nor collected. The result holds one entry
     * per successful send.
     */
    private suspend fun saveOfflineWMAForms(): List<WMASubmissionResults> {
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            // Children on the IO dispatcher can append from different threads at once, so both
            // lists are synchronized.
            val unsuccessfulReports: MutableList<SaveWMAEventRequest> = Collections.synchronizedList(mutableListOf())
            val responses: MutableList<WMASubmissionResults> = Collections.synchronizedList(mutableListOf())

            val offlineWmaSubmissions = dataManager.getAllOfflineWMASubmissions()

            offlineWmaSubmissions
                .filter { it.eventState == CheckInStatus.CheckIn || it.eventState == CheckInStatus.NotRequired }
                .map { submission ->
                    launch {
                        performOfflineCheckIn(submission, unsuccessfulReports, responses)
                    }
                }
                .joinAll()

            // Check outs
            offlineWmaSubmissions
                .filter { it.eventState == CheckInStatus.CheckOut }
                .map { submission ->
                    launch {
                        performOfflineCheckIn(submission, unsuccessfulReports, responses)
                    }
                }
                .joinAll()

            // Only requests still under three attempts go back to storage. For example, a request
            // that had failed twice fails again, reaches attempt 3 and is dropped here.
            dataManager.saveOfflineWMASubmissions(
                unsuccessfulReports.filter { it.attempt < 3 }
            )

            responses
        }
    }

    /**
     * Used for both check-ins and check-outs. On failure it increments attempt on the caller's
     * request object itself and records that object, so the count carries into storage.
     */
    internal suspend fun performOfflineCheckIn(
        offlineWmaSubmission: SaveWMAEventRequest,
        failedRequests: MutableList<SaveWMAEventRequest>,
        successfulSignIns: MutableList<WMASubmissionResults>,
    ) {
        // Submissions that already failed three times are not sent again
        if (offlineWmaSubmission.attempt >= 3) {
            failedRequests.add(offlineWmaSubmission)  // Records the failed request
            return
        }

        val response = saveWMAForm(offlineWmaSubmission)

        // A null response, from an exception or a missing interface, counts as a failure just like
        // success == false.
        if (response?.success == true) {
            successfulSignIns.add(
                WMASubmissionResults(
                    signInId = response.wmaSignInId,
                    eventName = offlineWmaSubmission.eventName,
                    eventState = offlineWmaSubmission.eventState
                )
            )
        } else {
            offlineWmaSubmission.attempt++
            failedRequests.add(offlineWmaSubmission)  // Records failed request
        }
    }

    /**
     * If nothing succeeded, it returns without a dialog and without refreshing anything. The
     * dialog is built on the main dispatcher, so context must be able to host a dialog. The
     * Boolean from syncWMAEvents is ignored.
     */
    suspend fun handleOfflineWMASubmission(context: Context) {
        val responses = saveOfflineWMAForms()
        if (responses.isEmpty()) return

        withContext(Dispatchers.Main) {
            showOfflineSubmissionDialog(responses, context)
        }
        syncAllCustomerWMAEvents()
        syncWMAEvents()
    }

    /**
     * Starts from an empty string. For each result it picks the offline check-out text from config
     * for CheckOut, or the check-in text otherwise, passes the text so far and that text to
     * LabelFormatter.join, then appends the event name and sign-in id. For example, "Dove Field"
     * with id 42 ends in "Dove Field (42)". The config text is null when config or its settings
     * are missing.
     */
    private fun buildMessage(offlineWmaSignIns: List<WMASubmissionResults>): String {
        return offlineWmaSignIns.fold("") { acc, signIn ->
            val message =
                when (signIn.eventState) {
                    CheckInStatus.CheckOut -> getConfig()?.wmaEventsSettings?.offlineCheckOutConf
                    else -> getConfig()?.wmaEventsSettings?.offlineCheckInConf
                }

            "${LabelFormatter.join(acc, message)}${signIn.eventName} (${signIn.signInId})"
        }
    }

    /**
     * Runs one concurrent sync per customer. syncCustomerWMAEvents catches its own exceptions, so
     * this catch mainly covers reading the customer list.
     */
    private suspend fun syncAllCustomerWMAEvents() {
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            try {
                val customers = dataManager.customers.customerList

                customers.map { customer ->
                    launch {
                        syncCustomerWMAEvents(customer.id)
                    }
                }.joinAll()
            } catch (e: Exception) {
                val message = "Error Upon Sync of All Customer WMA Events\n" + e.message
                // Logs only when the application instance exists and its data-logging setting
                // allows it, using a new DataManager instead of the injected one. The same check
                // guards each catch block below.
                if (MainApplication.isInstanceInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                    Log.e(tag, message)
                }
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Must run on the main thread. The dialog is shown through showStyledAlert before the button
     * is styled, because AlertDialog.getButton returns null until the dialog has been created.
     */
    internal fun showOfflineSubmissionDialog(
        offlineWmaSignIns: List<WMASubmissionResults>,
        context: Context
    ) {
        val alertDialog = AlertDialog.Builder(context, R.style.CustomMaterialAlertDialog).apply {
            setMessage(buildMessage(offlineWmaSignIns))
            setCancelable(true)

            setPositiveButton("Ok") {
                    dialog, id -> dialog.dismiss()
            }
        }
        CommonUtils.createDialog(alertDialog).apply {
            setTitle("Offline Confirmation")
            CommonUtils.showStyledAlert(this)
            getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setBackgroundResource(R.drawable.button_dialog_shape)
                setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Read again on every call, so a null config leads to null settings values in the callers.
     */
    private fun getConfig(): Config? = dataManager.getConfigFromOnline().config

    /**
     * A request that carries wmaSignInId is logged as a check-out, otherwise as a check-in. One
     * analytics event is logged on each path. The method returns null when the interface is null
     * or the call throws, and the "error" field falls back to "false" when the response has no
     * message.
     */
    suspend fun saveWMAForm(request: SaveWMAEventRequest): SaveWMAEventResponse? {
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            val actionEvent = if (request.wmaSignInId != null) "user_wma_checkout" else "user_wma_checkin"
            try {
                val wmaInterface = apiService.createWMAInterface(request = request)
                val response = wmaInterface?.saveWMAEvent(request = request)
                CommonUtils.logAnalyticsEvent(
                    actionEvent,
                    Pair("eventID", request.eventName),
                    Pair("success", response?.success == true),
                    Pair("error", response?.message ?: "false"))
                response
            } catch (e: Exception) {
                val message = "Error Upon Saving WMA Form\n" + e.message
                if (MainApplication.isInstanceInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                    Log.e(tag, message)
                }
                CommonUtils.logAnalyticsEvent(
                    actionEvent,
                    Pair("eventID", request.eventName),
                    Pair("success", false),
                    Pair("error", e.message ?: "exception"))
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }

    /**
     * Runs on the caller's dispatcher. When the interface, response or events list is null, it
     * returns false before touching the local store. Otherwise every stored WMAParentEvent is
     * deleted before the new list is saved, so the store mirrors the server list.
     */
    suspend fun syncWMAEvents() : Boolean {
        return try {
            val wmaInterface = apiService.createWMAInterface(timeout = 35L, request = null)
            val response = wmaInterface?.getAllWMAEvents()
            val wmaEvents = response?.events ?: return false

            // Update local database
            realmManager.deleteAll(WMAParentEvent::class)
            realmManager.save(wmaEvents)
            CommonUtils.logAnalyticsEvent("wma_events_update", Pair("success", "true"))
            true
        } catch (e: Exception) {
            val message = "Error Upon Sync of WMA Events\n" + e.message
            if (MainApplication.isInstanceInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e(tag, message)
            }
            CommonUtils.logAnalyticsEvent("wma_events_update", Pair("success", "false"))

            false
        }
    }

    /**
     * Returns null, after logging a failure, when the id is null or encryption yields null.
     * Otherwise it returns the id with the response, which may itself be null while still logged
     * as success. Network exceptions are not caught here and reach the caller.
     */
    suspend fun syncCustomerWMA(customerId: Int?) : Pair<Int?, GetCustomerWmaEventsResponse?>? {
        val cid = customerId?.let { encryptionService.encryptCid(it) }
        if (customerId == null || cid == null) {
            CommonUtils.logAnalyticsEvent("customer_wma_events_synced", Pair("success", "false"))
        } else {
            val request = GetCustomerWMAEventsRequest(cid, 1)
            val wmaInterface = apiService.createWMAInterface(request = request)
            val response = wmaInterface?.getCustomerWMAEvents(request = request)
            CommonUtils.logAnalyticsEvent("customer_wma_events_synced", Pair("success", "true"))

            return Pair(
                customerId,
                response)
        }
        return null
    }

    /**
     * Returns false at once unless offline sign-in is explicitly enabled, and null counts as
     * disabled. The result is true only if no fetch returned null. For example, events (pre 5,
     * form 7) and (pre 0, form 7) give [5, 0, 7, 7], then distinct [5, 0, 7]; id 0 is skipped, so
     * two fetches run.
     */
    suspend fun syncWMAForms(): Boolean {
        if (getConfig()?.wmaEventsSettings?.offlineSignInEnabled != true) return false

        val forms = Collections.synchronizedList(mutableListOf<GetFormConfigurationResponse?>())
        val service = gameCheckService

        return withContext(Dispatchers.IO) {
            // Pre-event form ids come before event form ids. distinct keeps the first occurrence
            // of each.
            service.dataManager.wmaEvents.filterNotNull()
                .let {
                    it.mapNotNull { event -> event.preEventFormId } + it.mapNotNull { event -> event.eventFormId }
                }
                .distinct()
                .map { formId ->
                    launch {
                        // An id of 0 adds nothing to forms, so it never makes the result false.
                        if (formId == 0) return@launch

                        forms.add(service.getFormConfiguration(formId))
                        CommonUtils.logAnalyticsEvent("user_form", Pair("formId", formId))
                    }
                }
                .joinAll()

            // Stores only the configurations that were fetched, even when some fetches failed.
            service.dataManager.addOrUpdateGameCheckForms(forms.filterNotNull())

            !forms.contains(null)
        }
    }

    /**
     * A null id is thrown on purpose so that it is logged and reported through the same catch. A
     * null result or a null response ends the sync silently with no store update.
     */
    internal suspend fun syncCustomerWMAEvents(customerId: Int?) {
        withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            try {
                if (customerId == null) throw RuntimeException("CustomerID is Null")

                val result = syncCustomerWMA(customerId) ?: return@withContext

                val events = result.second ?: return@withContext

                dataManager.addOrUpdateCustomerWMAEvents(
                    wmaEvents = events,
                    customerId = customerId
                )
            } catch (e: Exception) {
                val message = "Error Upon Sync of Customer WMA Events\n" + e.message
                if (MainApplication.isInstanceInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                    Log.e(tag, message)
                }
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * The check-in time threshold is passed through as it is, even when the config lacks it and it
     * is null. The method returns null when no interface can be created or the request throws.
     */
    suspend fun getDailyParticipantsAvailable(
        eventId: Int,
        maxDaysInFuture: Int
    ) : GetParticipantLimitForWMAEventResponse? {
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            try {
                val timeThresholdCheckIn = getConfig()?.wmaEventsSettings?.timeThresholdCheckIn
                val wmaInterface = apiService.createWMAInterface(request = null) ?: return@withContext null
                val requestBody =
                    GetParticipantLimitForWMAEventRequest(eventId, maxDaysInFuture, timeThresholdCheckIn)
                wmaInterface.getWMADailyParticipantLimit(request = requestBody)
            } catch (e: Exception) {
                val message = "Error Upon Getting Daily Participants Available\n" + e.message
                if (MainApplication.isInstanceInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                    Log.e(tag, message)
                }
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }

    companion object {
        /** The offline check-in dialog's button: closes the dialog, whichever button it was. */
        @JvmStatic
        fun dismissOfflineDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * One entry per successfully sent submission, kept only to build the dialog text.
     */
    data class WMASubmissionResults(
        val signInId : Int,
        val eventName: String,
        val eventState: CheckInStatus
    )
}
