/*
 * Declares a Retrofit service in which every method sends its request to a URL passed as an
 * argument rather than to a fixed path. Kotlin evaluates the default URL arguments on each call,
 * so a change to the global config applies from the next request on without rebuilding the
 * service. The methods use three call styles: suspend methods that return a parsed body, suspend
 * methods that return the raw Response for file downloads, and non-suspend methods that return a
 * Call the caller must execute or enqueue.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.AddBiometricTokenRequest
import com.talderix.dravivio.models.BiometricResponse
import com.talderix.dravivio.models.GetCustomerAwardPermitRequest
import com.talderix.dravivio.models.GetCustomerDemographicResponse
import com.talderix.dravivio.models.CustomerSolteVanRequest
import com.talderix.dravivio.models.CustomerIdRequest
import com.talderix.dravivio.models.CustomerIdRequest2
import com.talderix.dravivio.models.CustomerIdResponse
import com.talderix.dravivio.models.CustomerReservationResponse
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerSyncResponse
import com.talderix.dravivio.models.GetCustomerVesselsRequest
import com.talderix.dravivio.models.GenerateAwardPDFRequest
import com.talderix.dravivio.models.GetCustomerHardCardsResponse
import com.talderix.dravivio.models.GetCustomerLicenseRequest
import com.talderix.dravivio.models.GetCustomerLicenseResponse
import com.talderix.dravivio.models.GetCustomerReservationRequest
import com.talderix.dravivio.models.GetCustomerVesselsResponse
import com.talderix.dravivio.models.GetIdFromOidRequest
import com.talderix.dravivio.models.GetLoginTokenRequest
import com.talderix.dravivio.models.GetLoginTokenResponse
import com.talderix.dravivio.models.GetCustomerAwardPermitResponse
import com.talderix.dravivio.models.WaterfowlBlind
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

// Every endpoint defaults its URL to the one from the global config, which may be null.
interface DraviVioApi2 {

    /**
     * A suspend method that returns the parsed body makes Retrofit throw on a non-2xx status
     * instead of returning the error, so callers need to catch the exception.
     */
    @POST
    suspend fun getCustomerVessels(@Url host: String? = ConfigHolder.globalConfig?.urls?.getCustomerVehicles , @Body customerVesselsRequest: GetCustomerVesselsRequest)
            : GetCustomerVesselsResponse

    /**
     * Here host comes after the body, so callers passing arguments by position must give the
     * request first; Retrofit binds each argument by its annotation, not by its position.
     */
    @POST
    suspend fun getCustomerDemographics(@Body customerVesselsRequest: CustomerIdRequest2, @Url host: String? = ConfigHolder.globalConfig?.urls?.getCustomerDemographics )
            : GetCustomerDemographicResponse

    @POST
    suspend fun getCustomerAwardPermits(@Url host: String? = ConfigHolder.globalConfig?.urls?.getCustomerAwardPermits , @Body customerVesselsRequest: GetCustomerAwardPermitRequest)
            : GetCustomerAwardPermitResponse

    /**
     * Returns the raw Response so the caller can read the PDF bytes and check the status without
     * an exception on HTTP errors.
     */
    @POST
    suspend fun generateAwardPDF(@Url host: String? = ConfigHolder.globalConfig?.urls?.generateCustomerAwardPermit , @Body generateAwardPdfRequest: GenerateAwardPDFRequest)
            : Response<ResponseBody>

    /**
     * Both document IDs are optional, and Retrofit leaves out a query parameter whose value is
     * null. Passing only licenseDocId therefore sends only CustomerLicenseDocumentID.
     */
    @GET
    suspend fun getDocument(@Url host: String? = ConfigHolder.globalConfig?.urls?.getDocument,
                            @Query("CustomerLicenseDocumentID") licenseDocId: Int? = null,
                            @Query("FormResponseDocumentID") formResponseDocId: Int? = null)
            : Response<ResponseBody>

    /**
     * docId is non-null, so the DocumentID parameter is always sent.
     */
    @GET
    suspend fun getFormResponseFile(@Url host: String? = ConfigHolder.globalConfig?.urls?.formResponseFile,
                            @Query("DocumentID") docId: Int)
            : Response<ResponseBody>

    @POST
    suspend fun getCustomerHardCards(@Url host: String? = ConfigHolder.globalConfig?.urls?.getCustomerHardCards ,@Body getCustomerSolteVanRequest: CustomerSolteVanRequest): GetCustomerHardCardsResponse

    /**
     * Unlike the suspend methods above, this returns an unstarted Call. Nothing is sent until the
     * caller executes or enqueues it, and each Call can run only once.
     */
    @POST
    fun getCustomerLicenses(@Body getCustomerLicenseRequest: GetCustomerLicenseRequest, @Url host: String? = ConfigHolder.globalConfig?.urls?.getCustomerLicense): Call<GetCustomerLicenseResponse>

    /**
     * The body is converted into a list of blinds rather than into a wrapper response object.
     */
    @POST
    fun getCustomerWaterfowlBlind(@Body getCustomerIdRequest: CustomerIdRequest, @Url host: String? = ConfigHolder.globalConfig?.urls?.getWaterFowlBlinds): Call<List<WaterfowlBlind>>

    @POST
    fun addBiometricToken(@Body body: AddBiometricTokenRequest, @Url host: String? = ConfigHolder.globalConfig?.urls?.addBiometricToken ): Call<BiometricResponse>

    @POST
    fun syncCustomer(@Body customerSyncRequest: CustomerSyncRequest, @Url host: String? = ConfigHolder.globalConfig?.urls?.customerSync): Call<CustomerSyncResponse>

    @POST
    fun getLoginToken(@Body getLoginTokenRequest: GetLoginTokenRequest, @Url host: String? = ConfigHolder.globalConfig?.urls?.getLoginToken ): Call<GetLoginTokenResponse>

    @POST
    fun getCustomerReservation(
        @Body customerReservationRequest: GetCustomerReservationRequest,
        @Url host: String? = ConfigHolder.globalConfig?.urls?.myReservations,
    ): Call<CustomerReservationResponse>

    @POST
    fun getCustomerIdFromOrderId(
        @Body getIdFromOidRequest: GetIdFromOidRequest,
        @Url host: String? = ConfigHolder.globalConfig?.urls?.getCustomerIdFromOid
    ): Call<CustomerIdResponse>
}
