/*
 * Retrofit calls that return raw response bodies for images, PDFs and customer reports, each from
 * a URL the caller supplies.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.GetCustomerReportRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ReportApi {

    @GET
    suspend fun getImage(
        @Url url: String,
    ): ResponseBody

    @Streaming
    @GET
    suspend fun getPDF(
        @Url url: String,
    ): ResponseBody

    /**
     * Returning Response lets the caller check the HTTP status before reading the streamed body.
     */
    @POST
    @Streaming
    suspend fun getCustomerReport(
        @Url url: String?,
        @Body request: GetCustomerReportRequest
    ) : Response<ResponseBody>
}
