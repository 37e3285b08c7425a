/*
 * Retrofit contract for the harvest back end, covering business and harvest tags, form IDs and
 * configuration, harvest history, harvest limits, and single or bulk saves of harvest records.
 * Most methods take the endpoint as an @Url argument whose default is read from
 * ConfigHolder.globalConfig each time the method is called without one, so calls follow whatever
 * config is loaded at that moment. The suspend methods return parsed bodies or a
 * retrofit2.Response, while the two Call methods leave running the request to the caller.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.GetFormIDsRequest
import com.talderix.dravivio.models.CustomerIdRequest2
import com.talderix.dravivio.models.CustomerTagsRequest
import com.talderix.dravivio.models.FormIdsResponse
import com.talderix.dravivio.models.GetBusinessTagsResponse
import com.talderix.dravivio.models.GetCustomerHarvestTagsResponse
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.GetHarvestHistoryResponse
import com.talderix.dravivio.models.GetHarvestRulesResponse
import com.talderix.dravivio.models.HarvestRecordSubmission
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Keeps generic types such as List<HarvestRecordSubmission> free of wildcards in the Java
 * signatures Retrofit reads, so it can resolve the body and return types.
 */
@JvmSuppressWildcards
interface DraviVioApi {

    /**
     * Get the customer's business tags.
     */
    @GET
    suspend fun getBusinessTags(
        @Url url: String? = ConfigHolder.globalConfig?.urls?.getBusinessTags
    ): GetBusinessTagsResponse

    /**
     * Get the harvest form IDs.
     */
    @POST()
    suspend fun getFormIDs(
        @Url url: String? = ConfigHolder.globalConfig?.urls?.getFormIds,
        @Body request: GetFormIDsRequest
    ): FormIdsResponse


    /**
     * Has no default URL, so the caller must always pass one; Retrofit leaves out a query
     * parameter whose value is null, so either Boolean can be omitted from the request.
     */
    @GET
    suspend fun getFormConfiguration(
        @Url url: String,
        @Query("formID") formID: Int,
        @Query("showDisabledQuestions") showDisabledQuestions: Boolean?,
        @Query("showDisabledCodeTableValues") showDisabledCodeTableValues: Boolean?
    ): GetFormConfigurationResponse

    /**
     * Returns a Call rather than suspending, so the caller must execute or enqueue it. The body
     * comes before the URL, so callers relying on the default URL can pass the body by position,
     * while other methods with the URL first need named arguments.
     */
    @POST()
    fun getCustomerHarvestHistory(
        @Body request: CustomerIdRequest2,
        @Url url: String? = ConfigHolder.globalConfig?.urls?.getCustomerHarvestHistory
    ): Call<GetHarvestHistoryResponse>

    /**
     * Submit a completed harvest record.
     */
    @POST()
    suspend fun saveHarvestRecord(
        @Body request: HarvestRecordSubmission,
        @Url url: String?= ConfigHolder.globalConfig?.urls?.saveHarvestRecord
    ): retrofit2.Response<SaveHarvestRecordResponse>

    /**
     * Get the customer's harvest tags.
     */
    @POST()
    fun getCustomerHarvestTags(
        @Body request: CustomerTagsRequest,
        @Url url: String? = ConfigHolder.globalConfig?.urls?.getHarvestTags
    ): Call<GetCustomerHarvestTagsResponse>

    /**
     * Submit a batch of harvest records in a single request.
     */
    @POST()
    suspend fun saveHarvestRecordBulk(
        @Body request: List<HarvestRecordSubmission>,
        @Url url: String?= ConfigHolder.globalConfig?.urls?.saveHarvestBulk
    ): retrofit2.Response<List<SaveHarvestRecordResponse>>

    /**
     * Get the harvest limits.
     */
    @GET
    suspend fun getHarvestLimits(@Url url: String? = ConfigHolder.globalConfig?.urls?.getHarvestLimits): GetHarvestRulesResponse

}
