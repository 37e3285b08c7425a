/*
 * Wraps the app's harvest-reporting endpoints in coroutine calls that return parsed results or
 * null, never throwing to the caller from inside the try blocks. Each call reads endpoint URLs and
 * flags from the current online config, obtains an interface from apiService (passing an optional
 * request object that exposes encrypted customer ids and form ids), awaits the response, and then
 * logs an analytics event for success or failure. The single and bulk save paths first strip empty
 * answers from each form, then set duplicate-check fields on the request before sending it. After
 * a report is confirmed, they start a background sync of that customer's data.
 */
package com.talderix.dravivio.services

import android.content.Context
import android.util.Log
import android.util.Pair
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.CustomerIdRequest2
import com.talderix.dravivio.models.CustomerTagsRequest
import com.talderix.dravivio.models.GetBusinessTagsResponse
import com.talderix.dravivio.models.GetCustomerHarvestTagsResponse
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.GetHarvestHistoryResponse
import com.talderix.dravivio.models.GetHarvestRulesResponse
import com.talderix.dravivio.models.HarvestRecordSubmission
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.kotlin.ext.toRealmDictionary
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import requests.ChunkedEncryptedRequest
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * The four lateinit collaborators must be assigned before any method runs; reading one while still
 * unset throws UninitializedPropertyAccessException, and that would happen before the try blocks
 * that catch other errors.
 */
class GameCheckService(context: Context) : BaseService(context) {
    lateinit var apiService: RetrofitApiClient
    lateinit var dataSyncService: SyncManager
    lateinit var encryptionService: CryptoService
    lateinit var dataManager: DataManager

    val tag = "GameCheckService"

    /**
     * Every read asks dataManager.getConfigFromOnline() again instead of caching, so one method
     * can see two different configs if it changes between reads; null whenever no config is
     * available.
     */
    val config : Config?
        get() {
            return dataManager.getConfigFromOnline()?.config
        }

    /**
     * Gets null back when the config has no business-tags URL or no interface can be built, and in
     * those cases no analytics event is logged at all; only a completed call logs success.
     */
    suspend fun getCustomerBusinessTagsAsync(): GetBusinessTagsResponse? {
        try {
            val url = config?.urls?.getBusinessTags
            if (!url.isNullOrEmpty()) {
                // Passes no request object because this endpoint needs neither customer ids nor
                // form ids.
                val gamecheckInterface = apiService.createGamecheckInterface(null)
                if (gamecheckInterface != null) {
                    val businessTags = gamecheckInterface.getBusinessTags()
                    CommonUtils.logAnalyticsEvent("user_businesstags_synced", Pair("Success", "success"), Pair("Error", "none"))
                    return businessTags
                }
            }
        }
        catch (ex: Exception) {
            CommonUtils.logAnalyticsEvent("user_businesstags_synced", Pair("Success", "fail"), Pair("Error", ex.toString()))
            val message = ex.message.let { "Exception Caught on getCustomerBusinessTags:\n$it" }
            // only log when the application allows data logging
            if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e(tag, message)
            }
        }
        return null
    }

    /**
     * The default url is taken from config when the call is made, not when the class is built. The
     * returned Deferred runs at once on the IO dispatcher in a scope of its own, outside any
     * caller scope, so the caller must await it and cannot cancel it by cancelling its own scope.
     */
    fun getCustomerHarvestHistoryAsync(cid: String, url: String? = config?.urls?.getCustomerHarvestHistory): Deferred<GetHarvestHistoryResponse?> {
        return CoroutineScope(Dispatchers.IO).async {
            try {
                // Flattens the type IDs of every setting's showCertifications into one list; for
                // example, settings with IDs [1, 2] and [3] give [1, 2, 3]. When
                // userDisplaySettings is null, groups is null instead of an empty list.
                val groups = config?.userDisplaySettings?.let { settings ->
                    mutableListOf<Int>().also { list ->
                        settings.forEach { setting ->
                            list.addAll(setting.showCertifications.map { it.typeID })
                        }
                    }
                }

                // The same request object is passed both to createGamecheckInterface and to the
                // call itself, so the interface can read the ids it exposes.
                val requestBody = CustomerIdRequest2(cid, groups)

                val gamecheckInterface = apiService.createGamecheckInterface(requestBody)

                if (gamecheckInterface != null)
                {
                    val call = gamecheckInterface.getCustomerHarvestHistory(requestBody, url)
                    val response = call?.awaitResponse()
                    // A non-2xx response falls through to return null without any analytics event;
                    // only thrown exceptions log the fail event.
                    if (response?.isSuccessful == true) {
                        // decrypt the cid before we log to analytics
                        val decryptedCID = encryptionService.decryptCid(requestBody.customerId)

                        CommonUtils.logAnalyticsEvent("user_harvests_synced", Pair("Success", "success"), Pair("Error", "none"), Pair("cid", decryptedCID.toString()))

                        // Retrofit body() can still be null on a successful response with an empty
                        // body.
                        return@async response.body()
                    }
                }
            }
            catch (ex: Exception) {
                CommonUtils.logAnalyticsEvent("user_harvests_synced", Pair("Success", "fail"), Pair("Error", ex.toString()), Pair("cid", "none"))

                val message = ex.message.let { "Exception Caught on getCustomerHarvestHistory:\n$it" }
                if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                    Log.e(tag, message)
                }
            }

            return@async null
        }
    }

    fun getCustomerHarvestTagsAsync(cid: String): Deferred<GetCustomerHarvestTagsResponse?> {
    return CoroutineScope(Dispatchers.IO).async {
        try {
            // add flag to bring future tags based on response from config endpoint
            val returnFuture = config?.draviVioGameCheckSettings?.returnFutureTags

            // returnFuture may be null when the config or its settings are missing, and it is sent
            // that way rather than defaulting to false.
            val requestBody = CustomerTagsRequest(cid, returnFuture)

            val gamecheckInterface = apiService.createGamecheckInterface(requestBody)

            if (gamecheckInterface != null)
            {
                val call = gamecheckInterface.getCustomerHarvestTags(requestBody)

                val response = call?.awaitResponse()
                // The cid argument is passed through decryptCid for the event, in the same way as
                // in the history call.
                if (response?.isSuccessful == true) {
                    CommonUtils.logAnalyticsEvent("user_tags_synced", Pair("Success", "success"), Pair("Error", "none"), Pair("cid", encryptionService.decryptCid(cid).toString()))
                    // remove duplicates
                    response.body()?.removeDuplicates()
                    // body() returns the same object that removeDuplicates just changed, so the
                    // caller receives the deduplicated tags.
                    val tags = response.body()
                    return@async tags
                }
            }
        } catch (ex: Exception) {
            CommonUtils.logAnalyticsEvent("user_tags_synced", Pair("Success", "fail"), Pair("Error", ex.toString()), Pair("cid", encryptionService.decryptCid(cid).toString()))
            val message = ex.message.let { "Exception Caught on getCustomerHarvestTags: $it" }
            if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e(tag, message)
            }
        }

        return@async null
    }
    }

    /**
     * Unlike the Deferred-returning fetches, this suspends the caller on the IO dispatcher and
     * returns the result directly.
     */
    suspend fun getFormConfiguration(formId: Int): GetFormConfigurationResponse? {
        return withContext(Dispatchers.IO) {
            try {
                // strip the last path segment from the endpoint
                val endpoint = config?.urls?.getFormConfiguration?.let { endpoint ->
                    endpoint.substringBeforeLast("/")
                }

                // The anonymous request only exposes the form id as a string and returns null for
                // customer ids, so the interface can be built for an endpoint that has no
                // customer.
                val gamecheckInterface = apiService.createGamecheckInterface(object : ChunkedEncryptedRequest {
                    override fun getEncryptedCIDS(): String? {
                        return null // this endpoint does not take cid's
                    }

                    override fun getFormIDS(): String? {
                        return formId.toString()
                    }
                })

                if (gamecheckInterface != null)
                {
                    // endpoint is the configured URL cut at its last slash (for example "a/b/c"
                    // becomes "a/b"; a URL with no slash stays whole), and a missing URL returns
                    // null from withContext before any call is made.
                    return@withContext gamecheckInterface.getFormConfiguration(
                        url = endpoint ?: return@withContext null,
                        formID = formId,
                        showDisabledQuestions = config?.draviVioGameCheckSettings?.showDisabledQuestions,
                        showDisabledCodeTableValues = config?.draviVioGameCheckSettings?.showDisabledCodeTableValues
                    )
                }
            }
            catch (ex: Exception) {
                // Logs the full stack trace rather than just the message, and the analytics event
                // that follows carries the form id.
                val message = "Exception caught on getFormConfiguration id $formId : ${ex.stackTraceToString()}"
                if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                    Log.e(tag, message)
                }

                CommonUtils.logAnalyticsEvent("user_getform", Pair("FormId", formId), Pair("Error", ex.toString()))
            }

            return@withContext null
        }
    }

    /**
     * response stays null if the URL is empty, no interface is built, or the call throws.
     */
    suspend fun getHarvestLimitsAsync(): GetHarvestRulesResponse? {
        var response: GetHarvestRulesResponse? = null

        try {
            val url = config?.urls?.getHarvestLimits
            if (!url.isNullOrEmpty()) {
                val gamecheckInterface = apiService.createGamecheckInterface(null)
                if (gamecheckInterface != null)
                {
                    response = gamecheckInterface.getHarvestLimits()
                }
            }
        }
        catch (ex: Exception) {
            CommonUtils.logAnalyticsEvent("harvest_limit_synced", Pair("Success", "fail"), Pair("Error", ex.toString()))

            val message = ex.message.let { "Exception Caught on getHarvestLimits:\n$it" }
            if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e(tag, message)
            }
        }

        // Runs on every path, so after an exception two fail events are logged: one with the error
        // text and this one with Error "none".
        CommonUtils.logAnalyticsEvent("harvest_limit_synced", Pair("Success", if (response != null) "success" else "fail"), Pair("Error", "none"))

        return response
    }

    /**
     * Submits the harvest report
     *
     * preventDupes: if TRUE will NOT prevent dupe records from entering system regardless of what client configuration says
     */
    suspend fun saveHarvestRecordAsync(customerId: String?, requestBody: SaveHarvestRecordRequest, preventDupes: Boolean = false): SaveHarvestRecordResponse? {
        // responseCode stays null unless a response arrived, and it is reported in the final fail
        // event below.
        var responseCode: Int? = null

        try {
            // keep every answer for feedback forms, otherwise drop the empty answers from the request
            val feedbackForms = config?.generalSettings?.feedbackSettings?.feedbackForms
            val feedbackEnabled = (feedbackForms != null) && feedbackForms.contains(requestBody.formId)

            // Keeps an answer when its form is listed as a feedback form, or when its answer text
            // is not empty; for example, an answer of "" or null is dropped from a normal form but
            // kept on a feedback form.
            val filteredForm = requestBody.newFormResponse.filter { formItem ->

                // return TRUE in order to keep FormItem in the request
                val shouldKeepIt = feedbackEnabled ||
                        (formItem.value?.answer?.orEmpty()?.length ?: 0) > 0

                shouldKeepIt
            }

            // Replaces the request's dictionary with the filtered copy, so the caller's
            // requestBody is changed by this call.
            requestBody.newFormResponse = filteredForm.toRealmDictionary()

            // Calls the private overload, which sets the duplicate-check fields and sends the
            // request.
            val response = saveHarvestRecordAsync(requestBody, preventDupes)
            responseCode = response?.code()

            if (response?.isSuccessful == true) {
                val reportEntry = response.body()

                // A background sync runs only when the server returned a non-blank confirmation
                // number.
                if (!reportEntry?.confirmationNumber.isNullOrBlank()) {
                    // run this in a background thread
                    val dispatcher = Dispatchers.IO
                    // Runs in a new scope on the IO dispatcher without being awaited, so the
                    // report is returned before the sync finishes and the sync is not tied to the
                    // caller's lifetime.
                    CoroutineScope(dispatcher).launch {

                        // The sync needs a numeric customer id and game-check settings; a
                        // customerId such as "123" syncs customer 123, while a non-numeric one
                        // skips the sync without any notice.
                        if (customerId != null) {
                            config?.draviVioGameCheckSettings?.let { settings ->
                                customerId.toIntOrNull()?.let { cid ->
                                    dataSyncService.syncItemsOnRequest(
                                        draviVioGameCheckSettings = settings,
                                        customerId = cid.toInt(),
                                        shouldUpdateCustomerTraps = false,
                                        tag = "APIWorker_HarvestHistorySync")
                                }
                            }
                        }
                    }
                }

                if (requestBody.isFeralSwine) {
                    CommonUtils.logAnalyticsEvent("harvest_feral_submitted")
                }

                CommonUtils.logAnalyticsEvent("harvest_submitted", Pair("Success", true),
                    Pair("ConfirmationNumber", reportEntry?.confirmationNumber),
                    Pair("FormId", requestBody.formId),
                    Pair("ReportID", requestBody.id.toString()),
                    Pair("TryAgainCount", requestBody.tryAgainCount),
                    Pair("SubmittedOffline", false))

                // Copies the numeric customer id onto the returned entry; a non-numeric or null
                // customerId leaves that field unchanged.
                if (reportEntry != null) {
                    customerId?.let { cid ->
                        cid.toIntOrNull()?.let {
                            reportEntry.customerId = it.toInt()
                        }
                    }
                    return reportEntry
                }

                // A successful response with an empty body returns null here and skips the fail
                // event below.
                return null
            }

            // Unsuccessful responses whose code is in this fixed set also log a timeout event, and
            // then go on to the fail event.
            if (listOf(HttpURLConnection.HTTP_CLIENT_TIMEOUT, 460, 524, 599, 598, 504, 408).contains(response?.code())) {
                CommonUtils.logAnalyticsEvent("harvest_submission_timeout")
            }
        }
        catch (ex: Exception) {
            val message = ex.message.let { "Exception Caught upon Saving Harvest Record:\n $it" }
            if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e(tag, message)
            }

            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // Reached after any unsuccessful response, missing interface, or exception, and records
        // the response code when there was one.
        CommonUtils.logAnalyticsEvent("harvest_submitted", Pair("Success", false),
            Pair("ResponseCode", responseCode),
            Pair("FormId", requestBody.formId),
            Pair("ReportID", requestBody.id.toString()),
            Pair("TryAgainCount", requestBody.tryAgainCount),
            Pair("SubmittedOffline", false))

        return null
    }

    /**
     * Changes the passed request in place. When preventDupes is false, dupeCheck and dupeThreshold
     * are copied from the configured validation, or left as they were if there is none. When it is
     * true, dupeCheck is forced to false.
     */
    private suspend fun saveHarvestRecordAsync(request: SaveHarvestRecordRequest, preventDupes: Boolean = false): Response<SaveHarvestRecordResponse>? {
        // if "preventDupes" flag is FALSE, then use the validation settings of the game check settings if they are not null
        if (!preventDupes) {
            config?.draviVioGameCheckSettings?.let { settings ->
                settings.validation?.let { validation ->
                    request.dupeCheck = validation.dupeCheck
                    request.dupeThreshold = validation.dupeCheckThreshold
                }
            }
        }
        // cannot prevent dupes at this point b/c "preventDupes" was TRUE
        else {
            request.dupeCheck = false
        }

        // The timeout value is sent with the record inside HarvestRecordSubmission, not set on the
        // HTTP client here.
        val timeOut = dataManager.hRTimeout

        // Returns null without sending when no interface can be built, and the public overload
        // treats that as failure.
        val gamecheckInterface = apiService.createGamecheckInterface(request)
        if (gamecheckInterface != null)
        {
            val requestBody = HarvestRecordSubmission(request, timeOut)
            return gamecheckInterface.saveHarvestRecord(requestBody)
        }

        return null
    }

    // BULK OVERLOADS
    /**
     * Submits the harvest reports
     *
     * preventDupes: if TRUE will NOT prevent dupe records from entering system regardless of what client configuration says
     */
    suspend fun saveHarvestRecordBulkAsync(requestBody: List<SaveHarvestRecordRequest>, preventDupes: Boolean = false): List<SaveHarvestRecordResponse>? {
        // Returns the full list of response entries, including entries that were not successful,
        // as long as the HTTP call itself succeeded; otherwise null.
        var responseCode: Int? = null

        try {
            // Applies the same empty-answer filter to each request in place, reading the config
            // again for every request.
            requestBody.forEach { request ->
                // keep every answer for feedback forms, otherwise drop the empty answers from the request
                val feedbackForms = config?.generalSettings?.feedbackSettings?.feedbackForms
                val feedbackEnabled = (feedbackForms != null) && feedbackForms.contains(request.formId)

                val filteredForm = request.newFormResponse.filter { formItem ->


                    // return TRUE in order to keep FormItem in the request
                    val shouldKeepIt = (formItem.value?.answer?.length ?: 0 > 0) ||
                            feedbackEnabled

                    shouldKeepIt
                }

                request.newFormResponse = filteredForm.toRealmDictionary()
            }

            // All requests go in one HTTP call, so a failure of the whole call fails the whole
            // batch.
            val response = saveHarvestBulkAsync(requestBody, preventDupes)
            responseCode = response?.code()

            if (response?.isSuccessful == true) {
                val reportEntries = response.body()

                // Each entry is matched back to its request by requestId; when requestIds repeat,
                // firstOrNull picks the first match, and an entry with no match gets no customer
                // id or sync.
                reportEntries?.forEach { entry ->
                    val matchingRequest = requestBody.firstOrNull { it.requestId == entry.requestId }

                    // Entries that were not successful are returned without changes and log
                    // nothing here.
                    if (entry.isSuccessfulResponse()) {
                        // decrypt the cid of the matching request before setting it on the response entry
                        val entryCid = matchingRequest?.encryptedCID?.let { encryptionService.decryptCid(it) }

                        if (entryCid != null) {
                            entryCid.toIntOrNull()?.let {
                                entry.customerId = it.toInt()
                            }
                        }


                        // run this in a background thread
                        val dispatcher = Dispatchers.IO
                        // One sync is started for each successful entry, so several entries for
                        // the same customer start several syncs.
                        CoroutineScope(dispatcher).launch {

                            if (entryCid != null) {
                                config?.draviVioGameCheckSettings?.let { settings ->
                                    entryCid.toIntOrNull()?.let { cid ->

                                        dataSyncService.syncItemsOnRequest(
                                            draviVioGameCheckSettings = settings,
                                            customerId = cid.toInt(),
                                            shouldUpdateCustomerTraps = false,
                                            tag = "APIWorker_HarvestHistorySync")
                                    }
                                }
                            }
                        }

                        if (matchingRequest?.isFeralSwine == true) {
                            CommonUtils.logAnalyticsEvent("harvest_feral_submitted")
                        }

                        val uuid = matchingRequest?.id

                        // Bulk submissions are logged as SubmittedOffline true, while the single
                        // path logs false.
                        CommonUtils.logAnalyticsEvent("harvest_submitted", Pair("Success", true),
                            Pair("ConfirmationNumber", entry?.confirmationNumber),
                            Pair("FormId", matchingRequest?.formId),
                            Pair("ReportID", "$uuid"),
                            Pair("SubmittedOffline", true))
                    }
                }

                return reportEntries
            }
        }
        catch (ex: Exception) {
            val message = ex.message.let { "Exception Caught upon Saving Harvest Record:\n $it" }
            if (MainApplication.isInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e(tag, message)
            }

            FirebaseCrashlytics.getInstance().recordException(ex)
            requestBody.joinToString { it.formId.toString() }
        }

        // On failure, form ids and report ids are joined with ", " into one value each, so one
        // event covers the whole batch.
        CommonUtils.logAnalyticsEvent("harvest_submitted", Pair("Success", false),
            Pair("ResponseCode", responseCode),
            Pair("FormId", requestBody.map { it.formId }.joinToString(", ")),
            Pair("ReportID", requestBody.map { it.id }.joinToString(", ")),
            Pair("SubmittedOffline", true))

        return null
    }

    /**
     * Sets the duplicate-check fields on each item in place. An item is also forced to dupeCheck
     * false when its own forceNoDupeCheck is set, even if preventDupes is false.
     */
    private suspend fun saveHarvestBulkAsync(request: List<SaveHarvestRecordRequest>, preventDupes: Boolean = false): Response<List<SaveHarvestRecordResponse>>? {

        request.forEach { item ->
            // if "preventDupes" flag is FALSE, then use the validation settings of the game check settings if they are not null
            if (!preventDupes && !item.forceNoDupeCheck) {
                config?.draviVioGameCheckSettings?.let { settings ->
                    settings.validation?.let { validation ->
                        item.dupeCheck = validation.dupeCheck
                        item.dupeThreshold = validation.dupeCheckThreshold
                    }
                }
            }
            // cannot prevent dupes at this point b/c "preventDupes" was TRUE
            else {
                item.dupeCheck = false
            }
        }

        val timeOut = dataManager.hRTimeout

        // The interface receives all encrypted customer ids and all form ids joined with ", "; a
        // null id shows up as "null" in the joined text.
        val gamecheckInterface = apiService.createGamecheckInterface(object : ChunkedEncryptedRequest {
            override fun getEncryptedCIDS(): String? {
                return request.map { it.encryptedCID }.joinToString(", ")
            }

            override fun getFormIDS(): String? {
                return request.map { it.formId }.joinToString(", ")
            }
        })
        if (gamecheckInterface != null)
        {
            val requestBody = request.map { HarvestRecordSubmission(it, timeOut) }
            // Every submission carries the same timeout, read once before the list is built.
            return gamecheckInterface.saveHarvestRecordBulk(requestBody)
        }

        return null
    }
}
