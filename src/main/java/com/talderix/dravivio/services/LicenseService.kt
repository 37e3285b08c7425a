/*
 * Wraps the license server's calls for customer data, documents, images, tokens and reports. Each
 * method builds a request model, asks apiService for an interface and turns failures into null or
 * a fallback value instead of throwing. Suspend methods run on Dispatchers.IO, while the Async
 * variants start a new CoroutineScope(Dispatchers.IO) and return a Deferred the caller must await;
 * several of them only wrap the suspend methods further down. Downloaded PDFs, forms and reports
 * are written to app-private files, deleting the old file before writing, and the file name is
 * returned or recorded. Configuration is read from dataManager on every call, and Log.e output
 * only happens when the application is initialized and its DataManager allows logging.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.AddBiometricTokenRequest
import com.talderix.dravivio.models.BiometricResponse
import com.talderix.dravivio.models.GetCustomerAwardPermitRequest
import com.talderix.dravivio.models.GetCustomerLicenseRequest
import com.talderix.dravivio.models.GetCustomerLicenseResponse
import com.talderix.dravivio.models.GetIdFromOidRequest
import com.talderix.dravivio.models.GetLoginTokenRequest
import com.talderix.dravivio.models.GetLoginTokenResponse
import com.talderix.dravivio.models.GetCustomerReservationRequest
import com.talderix.dravivio.models.CustomerIdRequest
import retrofit2.await
import retrofit2.awaitResponse
import android.content.Context
import android.util.Log
import android.util.Pair
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.GetCustomerDemographicResponse
import com.talderix.dravivio.models.CustomerSolteVanRequest
import com.talderix.dravivio.models.CustomerIdRequest2
import com.talderix.dravivio.models.GetCustomerReportRequest
import com.talderix.dravivio.models.GetCustomerVesselsRequest
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerSyncResponse
import com.talderix.dravivio.models.GenerateAwardPDFRequest
import com.talderix.dravivio.models.GetCustomerHardCardsResponse
import com.talderix.dravivio.models.GetCustomerVesselsResponse
import com.talderix.dravivio.models.SolteVanImage
import com.talderix.dravivio.models.SolteVanSettings
import com.talderix.dravivio.models.HuntApplication
import com.talderix.dravivio.models.GetCustomerAwardPermitResponse
import com.talderix.dravivio.models.LicenseDocument
import com.talderix.dravivio.models.SavedFormDocument
import com.talderix.dravivio.models.SavedLicenseDocument
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.InputStream
import java.util.Base64
import java.util.regex.Pattern

/**
 * Service class to handle license-related API calls
 */
class LicenseService(context: Context) : BaseService(context) {

    /**
     * Every lateinit field here must be assigned before the first method call; reading one earlier
     * throws UninitializedPropertyAccessException, and no method here checks isInitialized first.
     */
    lateinit var apiService: RetrofitApiClient
    /**
     * Turns integer customer ids into the encrypted cid strings that requests carry, and decrypts
     * them back for analytics events and report file names.
     */
    lateinit var encryptionService: CryptoService
    lateinit var realmManager: RealmManager
    /**
     * Source of the online configuration and the store where saved customer report records go.
     */
    lateinit var dataManager: DataManager

    /**
     * Fetches the configuration on each call, so thresholds, URLs and the stackable flag always
     * reflect what dataManager holds at call time; it yields null when the loaded result has no
     * config.
     */
    fun getConfig(): Config? = dataManager.getConfigFromOnline().config

    suspend fun getCustomerAwardPermits(input: String?): GetCustomerAwardPermitResponse? =
        withContext(Dispatchers.IO) {
            try {
                // A null input returns null before any request or interface is built, so nothing
                // is logged in that case.
                val request = GetCustomerAwardPermitRequest(input ?: return@withContext null)
                // The request is passed when the interface is created, and a null interface is
                // treated as no answer, returning null.
                val licenseClient = apiService.createLicenseInterface(request = request)
                    ?: return@withContext null

                licenseClient.getCustomerAwardPermits(customerVesselsRequest = request)
            }
            catch (ex: Exception) {
                val msg = "Exception Caught On getAllCustomerAwardPermits(): \n${ex.message}"
                // Every catch block in this class gates Log.e on the application being initialized
                // and its DataManager allowing logging; most of them also send the exception to
                // Crashlytics unconditionally.
                if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e("LicenseService", msg)
                }
                FirebaseCrashlytics.getInstance().recordException(ex)
                null
            }
        }

    /**
     * The customer lookup by sync request (POST CustomerSync) as a Deferred: the response, an error
     * response for a timeout (408) or failure (500), or null when no interface could be created.
     */
    fun lookupCustomerAsync(input: CustomerSyncRequest?): Deferred<Response<CustomerSyncResponse>?> =
        CoroutineScope(Dispatchers.IO).async { SyncCustomerCoroutine(input, this@LicenseService).run() }

    /**
     * In this overload the interface is created with the possibly null input first, and only then
     * does a null input end the call with null; any exception also yields null.
     */
    fun lookupCustomerAsync(input: CustomerIdRequest2?) = CoroutineScope(Dispatchers.IO).async {
        try {
            val customersClient = apiService.createLicenseInterface(request = input)
                ?: return@async null

            customersClient.getCustomerDemographics(input ?: return@async null)
        }
        catch (ex: Exception) {
            val msg = "Exception Caught On lookupCustomer():\n\n${ex.message}"
            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("LicenseService", msg)
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    /**
     * Returns a Deferred that completes with the reservation body or null; the interface is
     * created without a request object, and the request goes only to the call itself.
     */
    fun getReservationAsync(customerID: String) = CoroutineScope(Dispatchers.IO).async {
        try {
            val request = GetCustomerReservationRequest(customerID)
            val licenseClient = apiService.createLicenseInterface(request = null)
                ?: return@async null

            // Retrofit's await() throws HttpException for a non-2xx response, so a server error
            // ends in the catch block and the Deferred yields null, just as a network failure
            // does.
            licenseClient.getCustomerReservation(request).await()
        }
        catch (ex: Exception) {
            val msg = "Exception Caught On getReservation(): \n${ex.message}"

            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("LicenseService", msg)
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    /**
     * Downloads an award permit PDF and saves it in app-private storage, returning the saved file
     * name, or null for any failure.
     */
    suspend fun generatePDFAwardPermit(application: HuntApplication, context: Context): String? {
        return withContext(Dispatchers.IO) {

            try
            {
                // A customer id that cannot be encrypted stops the download with null before any
                // request is sent.
                val cid = encryptionService.encryptCid(application.customerId)
                    ?: return@withContext null

                val pdfRequest = GenerateAwardPDFRequest(
                    application.quotaHuntAppID,
                    application.orderId,
                    cid
                )

                // This interface is created with an extra leading argument next to the request; a
                // null interface leaves response null and falls through to the final null.
                val licenseClient = apiService.createLicenseInterface(20L, pdfRequest)

                val response = licenseClient?.generateAwardPDF(generateAwardPdfRequest = pdfRequest)

                // Only a successful response writes a file; an unsuccessful one skips to the null
                // at the end without any logging.
                if (response?.isSuccessful == true) {

                    val contentStream = (response.body() as ResponseBody?)?.byteStream()
                        ?: return@withContext null

                    // For quotaHuntAppID 7 and orderId 55 the file is named 7_55.pdf, so a repeat
                    // download for the same application and order replaces the earlier file.
                    val filename =
                        String.format("%s_%s.pdf", application.quotaHuntAppID, application.orderId)

                    // Deleting first leaves only the latest download on disk; readBytes loads the
                    // whole body into memory before it is written.
                    context.deleteFile(filename)
                    context.openFileOutput(filename, Context.MODE_PRIVATE).use {
                        it.write(contentStream.readBytes())
                    }
                    return@withContext filename
                }
            }
            catch (ex: Exception)
            {
                val msg = String.format("Exception Caught on getCustomerAwardPermits %s", ex.message)

                if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e("LicenseService", msg)
                }
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            return@withContext null
        }
    }

    /**
     * Suspends until the image stream is opened, because the inner async is awaited at once;
     * unlike getImageStream it accepts a null URL, which returns null.
     */
    suspend fun getImageAsync(input: String?): InputStream?
    {
        return CoroutineScope(Dispatchers.IO).async {
            try {
                val url = input ?: return@async null
                // Splits the URL at its last slash: for base/images/card.png the interface gets
                // base/images/ as its base and card.png as the name, while a URL without any
                // slash, such as card.png, gives card.png/ and card.png.
                apiService.createImageInterface(url.substringBeforeLast('/') + "/")
                    .getImage(url.substringAfterLast('/')).byteStream()
            }
            catch (ex: Exception) {
                val msg = "Exception Caught On getImage(): ${ex.message}"
                if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e("LicenseService", msg)
                }
                FirebaseCrashlytics.getInstance().recordException(ex)
                null
            }
        }.await()
    }

    /**
     * Downloads one license document by its id and saves it under the name the server gives,
     * returning a SavedLicenseDocument with that file name and content type, or null.
     */
    fun getLicenseDocumentAsync(licenseDocument: LicenseDocument): Deferred<SavedLicenseDocument?> {
        return CoroutineScope(Dispatchers.IO).async {

            try {

                val licenseClient = apiService.createLicenseInterface(request = null)
                    ?: return@async null

                // A null response object is treated like a missing interface and returns null.
                val response = licenseClient.getDocument(licenseDocId = licenseDocument.id)
                    ?: return@async null

                if (response.isSuccessful) {

                    // A successful response without a usable Content-Disposition file name is
                    // dropped with null, so nothing is saved unless the server names the file.
                    var filename   = getFileNameFromContentDisposition(response)
                        ?: return@async null

                    // The body is cast to ResponseBody; a body of another type throws
                    // ClassCastException, which the catch block turns into null.
                    val contentStream = (response.body() as ResponseBody?)?.byteStream()

                    if (contentStream != null) {

                        // The server-supplied name is used directly as the private file name, and
                        // any existing file with that name is removed before writing.
                        context.deleteFile(filename)

                        context.openFileOutput(filename, Context.MODE_PRIVATE).use {

                            it.write(contentStream.readBytes())
                        }

                        // A missing Content-Type header is stored as an empty string, so the saved
                        // record never holds null for it.
                        return@async SavedLicenseDocument(
                            licenseDocument,
                            filename,
                            response.headers()["Content-Type"] ?: ""
                        )
                    }
                }
            }
            catch (ex2: Exception) {
                val msg =
                    String.format("Exception Caught on getDocument %s", ex2.message)

                if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e("LicenseService", msg)
                }
                FirebaseCrashlytics.getInstance().recordException(ex2)
            }

            return@async null
        }
    }

    /**
     * Follows the same download-and-save flow as getLicenseDocumentAsync, but for a form response
     * file fetched by integer id, and builds a SavedFormDocument from the id, the caller's name,
     * the saved file name and the content type.
     */
    fun getFormResponseFileAsync(id: Int, name: String): Deferred<SavedFormDocument?> {

        return CoroutineScope(Dispatchers.IO).async {

            try {

                val licenseClient = apiService.createLicenseInterface(request = null)
                    ?: return@async null

                val response = licenseClient.getFormResponseFile(docId = id)
                    ?: return@async null

                if (response.isSuccessful) {

                    // The stored path comes from the server's header while documentName keeps the
                    // caller's name, so the two can differ.
                    var filename   = getFileNameFromContentDisposition(response)
                        ?: return@async null

                    val contentStream = (response.body() as ResponseBody?)?.byteStream()

                    if (contentStream != null) {

                        context.deleteFile(filename)

                        context.openFileOutput(filename, Context.MODE_PRIVATE).use {

                            it.write(contentStream.readBytes())
                        }

                        val document = SavedFormDocument()
                        document.id = id
                        document.documentName = name
                        document.path = filename
                        document.contentType = response.headers()["Content-Type"] ?: ""
                        return@async document
                    }
                }
            }
            catch (ex2: Exception) {
                val msg =
                    String.format("Exception Caught on getDocument %s", ex2.message)

                if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e("LicenseService", msg)
                }
                FirebaseCrashlytics.getInstance().recordException(ex2)
            }

            return@async null
        }
    }

    /**
     * Reads the file name from the Content-Disposition header and returns null when that header is
     * absent or no match is found.
     */
    private fun <Request> getFileNameFromContentDisposition(response: Response<Request>): String? {

        return response.headers()["Content-Disposition"]?.let { contentDisposition ->
            //regex for retrieving the filename value from the Content-Disposition header
            val pattern = Pattern.compile("filename=\"?([^\"]+)?\"?")

            // For attachment; filename="permit.pdf" group 1 is permit.pdf, and filename=permit.pdf
            // without quotes gives the same value; find takes only the first match in the header.
            pattern.toRegex().find(contentDisposition)?.groupValues?.get(1)
        }
    }

    /**
     * Downloads one customer report, saves PDF or PNG content as a private file, records it
     * through dataManager and returns whether the call finished without error; each outcome is
     * reported as an analytics event.
     */
    suspend fun getCustomerReportsAsync(request: GetCustomerReportRequest):Boolean {

        // The one-element array starts as false, so every early return below reports failure
        // without setting it.
        val isSuccess = BooleanArray(1)

        try {
            // Without a config or its urls block, no request is made and false is returned, with
            // no analytics event.
            val config = getConfig() ?: return isSuccess[0]
            val urlsClass = config.urls ?: return isSuccess[0]

            // The client is built from the configured base URL, and the report endpoint path from
            // the same urls block is passed to the call itself.
            val reportClient =
                apiService.getCustomerReportClient(urlsClass.getBaseUrl(dataManager), request)

            val response =
                reportClient?.getCustomerReport(urlsClass.getCustomerReports, request)

            // A missing or failed response is reported together with its error body
            if (response == null || !response.isSuccessful) {
                // The failure event carries the raw error body text and request.getCustomerId();
                // calling string() consumes that error body.
                CommonUtils.logAnalyticsEvent("customer_report_synced",
                    Pair("success", false),
                    Pair("error", response?.errorBody()?.string()),
                    Pair("cid", request.getCustomerId()))
                return isSuccess[0]
            }

            // customerId stays 0 unless the report config names a customer-id parameter whose
            // value in request.parameters decrypts to an integer: a decrypted "42" gives 42, while
            // a missing, undecryptable or non-numeric value leaves 0, which then prefixes the file
            // name and the saved record.
            var customerId = 0
            val cidParam = request.reportConfig?.customerId
            if (cidParam != null) {
                val encryptedId = request.parameters[cidParam.name] as String?
                val cid = encryptedId?.let { encryptionService.decryptCid(it) }
                customerId = cid?.toIntOrNull() ?: 0
            }

            val contentStream = response.body()

            var content = ""
            var path: String? = null
            var md5 = ""

            val contentType = response.headers()["Content-Type"]
            // Only application/pdf and image/png are saved; any other or missing Content-Type
            // leaves path null, so no record is saved, yet the method still returns true below.
            when (contentType) {
                "application/pdf" -> {
                    val data = contentStream as ResponseBody?

                    if (data != null) {
                        // Inside this branch the comparison is always true, so ext is .pdf.
                        val fileType = "application/pdf" == contentType

                        val ext = if (fileType) ".pdf" else ".png"

                        // For customerId 42 and reportName annual/summary the file is
                        // 42_annualsummary.pdf; slashes are stripped so the name stays a single
                        // private file name, and the same customer and report overwrite the
                        // earlier file.
                        content = "${customerId}_${request.reportName.replace("/","")}$ext"

                        context.deleteFile(content)
                        context.openFileOutput(content, Context.MODE_PRIVATE).use {
                            it.write(data.byteStream().readBytes())
                        }
                        path = content
                    }
                }
                "image/png" -> {
                    val data = contentStream as ResponseBody?

                    if (data != null) {
                        // In the image/png branch the comparison is always false, so ext is .png
                        // and the same report for customer 42 is saved as 42_annualsummary.png.
                        val fileType = "application/pdf" == contentType

                        val ext = if (fileType) ".pdf" else ".png"

                        content = "${customerId}_${request.reportName.replace("/","")}$ext"

                        context.deleteFile(content)
                        context.openFileOutput(content, Context.MODE_PRIVATE).use {
                            it.write(data.byteStream().readBytes())
                        }
                        path = content
                    }
                }
            }

            // A record is saved only when a file was written; md5 stays empty when the Content-MD5
            // header is absent.
            if(path != null) {

                response.headers()["Content-MD5"]?.let {
                    // The header is Base64-decoded and the resulting bytes are read as UTF-8 text
                    // for the record; malformed Base64 throws IllegalArgumentException and takes
                    // the catch path, returning false even though the file has already been
                    // written.
                    md5 = String(Base64.getDecoder().decode(it), Charsets.UTF_8) }

                // Add user historical report names and paths
                dataManager.saveCustomerReportsRecord(customerId, request.reportName, path, md5)
            }

            // Reached for any successful response, including content types that saved no file.
            isSuccess[0] = true
            CommonUtils.logAnalyticsEvent("customer_report_synced",
                Pair("success", isSuccess[0]))

        }
        catch (ex: Exception) {
            val msg = "Exception Caught On getCustomerReports(): ${ex.message}"

            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) Log.e("LicenseService", msg)

            // Resetting to false keeps the result false when an exception comes after success was
            // set, for example from the success analytics event.
            isSuccess[0] = false

            FirebaseCrashlytics.getInstance().recordException(ex)

            CommonUtils.logAnalyticsEvent("customer_report_synced",
                Pair("success", isSuccess[0]),
                Pair("error", "$ex"),
                Pair("cid", request.getCustomerId()))
        }
        return isSuccess[0]
    }

    /**
     * Fetches the customer's hard cards and never returns null: a missing interface, a null answer
     * or an exception all yield a newly constructed GetCustomerHardCardsResponse.
     */
    suspend fun getAllCustomerHardCards(input: String?): GetCustomerHardCardsResponse {

        var solteVanResp: GetCustomerHardCardsResponse? = null

        try
        {
            // The expiration threshold in days comes from config and defaults to 0 when any part
            // of the settings chain is missing; input is passed on even when null.
            val expThreshold = getConfig()?.draviVioLicenseSettings?.solteVanSettings?.expirationThresholdDays ?: 0

            val solteVanRequest = CustomerSolteVanRequest( input, expThreshold)

            val licenseClient = apiService.createLicenseInterface(request = solteVanRequest)

            solteVanResp = licenseClient?.getCustomerHardCards(getCustomerSolteVanRequest = solteVanRequest)
        }
        catch (ex: Exception)
        {
            val msg = "Exception Caught On getAllCustomerHardCards() : \n${ex.message}"
            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("LicenseService", msg)
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return  solteVanResp ?: GetCustomerHardCardsResponse()
    }

    // sync hard card images in the background
    suspend fun syncConfigSolteVanImages(): SolteVanSettings? {
        // withContext does not return until its launched child completes, so the caller gets the
        // settings only after SolteVanImagesCoroutine.run() has finished, and a failure there is
        // rethrown from this call.
        return withContext(Dispatchers.IO) {

        val hc = getConfig()?.draviVioLicenseSettings?.solteVanSettings

        if(hc != null){
            val syncSolteVanToList: MutableList<SolteVanImage> = mutableListOf()

            launch {
                SolteVanImagesCoroutine(hc, syncSolteVanToList, this@LicenseService).run()
            }

            return@withContext hc
        }
        return@withContext null
        }
    }

    /**
     * Returns the customer's vessels, an empty-list response when there is no interface or answer,
     * and null only when an exception is thrown.
     */
    suspend fun getAllCustomerVessels(input: String?): GetCustomerVesselsResponse? {
        val abbrev = "user_vehicles_synced"
        return try {
            // Without a configured threshold the default is 3 * 365 = 1095, which is sent together
            // with the possibly null input.
            val eTh = getConfig()?.vesselSettings?.expirationThreshold ?: 3 * 365
            val requestOfV = GetCustomerVesselsRequest(input, eTh)

            val vesselsClient = apiService.createLicenseInterface(request = requestOfV)

            val vesselsResponse = vesselsClient?.getCustomerVessels(customerVesselsRequest = requestOfV)
                ?: GetCustomerVesselsResponse(emptyList())

            // This event is logged both for a real answer and for the empty fallback.
            CommonUtils.logAnalyticsEvent(abbrev,
                Pair("Success", "success"), Pair("Error", "none"),
                Pair("cid", input))

            vesselsResponse
        }
        catch (ex: Exception) {
            val msg = "Exception Caught On getAllCustomerVessels() : \n${ex.message}"
            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("LicenseService", msg)
            }
            // This catch block logs an analytics event instead of sending the exception to
            // Crashlytics.
            CommonUtils.logAnalyticsEvent(abbrev,
                Pair("Success", "success"), Pair("Error", ex),
                Pair("cid", input))

            null
        }
    }

    /**
     * Encrypts the integer id and delegates to the String overload; if encryption yields null, no
     * coroutine is started and null is returned instead of a Deferred.
     */
    fun getCustomerDemographicsAsync(customerId: Int): Deferred<GetCustomerDemographicResponse?>? {
        val cid = encryptionService.encryptCid(customerId)
        if (cid != null) {
            return getCustomerDemographicsAsync(cid)
        }
        return null
    }

    /**
     * The Deferred completes with the demographics answer, or with null for a missing interface or
     * any exception.
     */
    fun getCustomerDemographicsAsync(cid: String): Deferred<GetCustomerDemographicResponse?> {
        return CoroutineScope(Dispatchers.IO).async {

        try {
                // Certification type ids of every configured user display setting
                val typeIds = getConfig()?.userDisplaySettings?.let { list ->
                    val typeIdList = ArrayList<Int>()

                    // Settings listing type ids 1, 2 and 3 give [1, 2, 3]; ids that repeat across
                    // settings are kept twice, and a missing userDisplaySettings leaves typeIds
                    // null.
                    list.forEach { r ->
                        typeIdList.addAll(
                            r.showCertifications.map {
                                it.typeID
                            }
                        )
                    }
                    typeIdList
                }

                val requestParam = CustomerIdRequest2(cid, typeIds)

                val licenseClient = apiService.createLicenseInterface(request = requestParam)
                    ?: return@async null

                val demographics = licenseClient.getCustomerDemographics(requestParam)
                // This event is logged once the request has answered, using the decrypted cid.
                CommonUtils.logAnalyticsEvent("user_demographic_synced",
                    Pair("Success", "success"), Pair("Error", "none"),
                    Pair("cid", "${encryptionService.decryptCid(cid)}"))
                demographics
            }
            catch (ex: Exception) {
                val msg = "Exception Caught On getCustomerDemographics(): ${ex.message}"
                if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e("LicenseService", msg)
                }
                // The catch block decrypts cid for this event.
                CommonUtils.logAnalyticsEvent("user_demographic_synced",
                    Pair("Success", "fail"), Pair("Error", ex.toString()),
                    Pair("cid", "${encryptionService.decryptCid(cid)}"))

                null
            }
        }
    }

    /**
     * A null customerId returns null before any interface is created; otherwise the Deferred
     * carries the awaited body, or null on any failure, since await() throws for a non-2xx
     * response.
     */
    fun addBiometricTokenAsync(token: String, customerId: Int?) = CoroutineScope(Dispatchers.IO).async {
        try {
            val biometricRequest = AddBiometricTokenRequest(customerId ?: return@async null, token)

            val licenseClient = apiService.createLicenseInterface(request = biometricRequest)
                ?: return@async null

            licenseClient.addBiometricToken(biometricRequest).await()
        }
        catch (ex: Exception) {
            val msg = "Exception caught on AddBiometricToken() : ${ex.message}"
            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("LicenseService", msg)
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    /**
     * The request carries the cid, but as in getReservationAsync the interface is created without
     * a request object.
     */
    fun getWaterfowlBlindsAsync(cid: String) = CoroutineScope(Dispatchers.IO).async {
        try {
            val request = CustomerIdRequest().apply { customerId = cid }
            val licenseClient = apiService.createLicenseInterface(request = null)
                ?: return@async null

            licenseClient.getCustomerWaterfowlBlind(request).await()
        }
        catch (ex: Exception)
        {
            val msg = "Exception Caught on getWaterfowlBlinds() : ${ex.message}"
            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("LicenseService", msg)
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    /**
     * These three wrappers run the suspend methods below on a new IO scope; those methods catch
     * their own exceptions, so the catch blocks here only see what escapes them.
     */
    fun getCidFromOrderIdAsync(oid: String) = CoroutineScope(Dispatchers.IO).async {
        try {
            getCidFromOrderId(oid)
        }
        catch (ex: Exception) {
            val msg = "Exception Caught On getCidFromOrderId(): ${ex.message}"
            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("LicenseService", msg)
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    fun getCustomerLicensesAsync(cid: String) = CoroutineScope(Dispatchers.IO).async {
        try {
            getCustomerLicenses(cid)
        }
        catch (ex: Exception) {
            val msg = "Exception Caught On getCustomerLicenses(): ${ex.message}"
            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("LicenseService", msg)
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    fun getGoLoginTokenAsync(customerId: Int, token: String, urlReferrer: String) = CoroutineScope(Dispatchers.IO).async {
        try {
            getLoginToken(customerId, token, urlReferrer)
        }
        catch (ex: Exception) {
            val msg = "Exception Caught On getGoLoginToken(): ${ex.message}"
            if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.e("LicenseService", msg)
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    /**
     * Returns the license list body only for a successful response; a missing interface, an
     * unsuccessful response or an exception gives null.
     */
    suspend fun getCustomerLicenses(cid: String): GetCustomerLicenseResponse? {
        val tmpData: GetCustomerLicenseResponse? = null
        try {
            // displayStackableLicenses is read from config at this moment and may be null.
            val request = GetCustomerLicenseRequest(cid, displayStackableLicenses)
            val s =
                apiService.createLicenseInterface(request = request)?.getCustomerLicenses(request)?.awaitResponse() ?: return tmpData
            if (s.isSuccessful) {
                CommonUtils.logAnalyticsEvent(
                    "user_licenses_synced",
                    Pair("Success", "success"),
                    Pair("Error", "none"),
                    Pair("cid", encryptionService.decryptCid(request.customerId).toString())
                )
                return s.body()
            }
        } catch (e: Exception) {
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", "Exception Caught On getCustomerLicenses(): ${e.message}")
            }
            // This catch block logs an analytics event with the decrypted cid instead of reporting
            // to Crashlytics.
            CommonUtils.logAnalyticsEvent(
                "user_licenses_synced",
                Pair("Success", "fail"),
                Pair("Error", "$e"),
                Pair("cid", encryptionService.decryptCid(cid).toString())
            )
        }
        return tmpData
    }

    /**
     * Requests a login token for the customer id, token and referrer, returning the body only for
     * a successful response and null otherwise.
     */
    suspend fun getLoginToken(cid: Int, token: String, urlReferrer: String): GetLoginTokenResponse? {
        return try {
            val request = GetLoginTokenRequest(cid, token, urlReferrer)
            val getLoginTokenResponse =
                apiService.createLicenseInterface(request = request)?.getLoginToken(request)?.awaitResponse()
            if (getLoginTokenResponse?.isSuccessful == true) {
                getLoginTokenResponse.body()
            } else null

        } catch (e: Exception) {
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", "Exception caught on getGoLoginTokenAsync: ${e.message}")
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Resolves a customer id from an order id given as text: "123" is sent as 123, while "12a" or
     * a value beyond Int range returns null without a request.
     */
    suspend fun getCidFromOrderId(oid: String): Int? {
        try {
            val orderId = oid.toIntOrNull() ?: return null
            val request = GetIdFromOidRequest(orderId)
            val customerIdResponse = apiService.createLicenseInterface(request = null)
                ?.getCustomerIdFromOrderId(request)?.awaitResponse()
            // Only a successful response with a non-null cid logs the event and returns that cid;
            // every other path ends at the null below.
            if (customerIdResponse?.isSuccessful == true) {
                val customerId = customerIdResponse.body()?.cid
                customerId?.let {
                    CommonUtils.logAnalyticsEvent(
                        "system_get_oid_from_url",
                        Pair("oid", oid),
                        Pair("cid", it.toString())
                    )
                    return it
                }
            }
        } catch (e: Exception) {
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", "Exception caught on GetCidFromOrderId: ${e.message}")
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    /**
     * Never returns null: any failure, including a successful response with no body, becomes a
     * BiometricResponse with false and the same failure message.
     */
    suspend fun addBiometricToken(cid: Int, token: String): BiometricResponse {
        return try {
            val request = AddBiometricTokenRequest(cid, token)
            val result =
                apiService.createLicenseInterface(request = request)?.addBiometricToken(request)?.awaitResponse()
            if (result?.isSuccessful == true && result.body() != null) {
                // The analytics event fires only when a successful response carries a body.
                CommonUtils.logAnalyticsEvent("user_biometric_answered")
                result.body() ?: BiometricResponse(false, "failed to save token")
            } else {
                BiometricResponse(false, "failed to save token")
            }
        } catch (e: Exception) {
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                // This method logs under a different tag from the rest of the class.
                Log.e("BiometricService", "Exception caught on addBiometricToken: ${e.message}")
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            BiometricResponse(false, "failed to save token")
        }
    }

    /**
     * Non-null counterpart of getImageAsync with no switch to Dispatchers.IO of its own; the same
     * last-slash split decides the base URL and the image name.
     */
    suspend fun getImageStream(url: String): InputStream? {
        return try {
            val imageURL = url.substringBeforeLast('/') + "/"
            val imageName = url.substringAfterLast('/')
            val imageApiService = apiService.createImageInterface(imageURL)
            imageApiService.getImage(imageName).byteStream()
        } catch (e: Exception) {
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.e("LicenseService", "Error on Getting Image @ $url", e)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Read through getConfig on each access, so every getCustomerLicenses request carries the
     * current setting, or null when the settings chain is missing.
     */
    private val displayStackableLicenses: Boolean?
        get() = getConfig()?.draviVioLicenseSettings?.displayStackableLicenses
}
