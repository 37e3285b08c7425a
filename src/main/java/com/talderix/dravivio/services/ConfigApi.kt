/*
 * POSTs a ConfigFileRequest to a URL given per call and returns the raw response, so the caller
 * checks status and reads the body.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.ConfigFileRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ConfigApi {
    @POST()
    suspend fun getConfig(@Url url: String, @Body request: ConfigFileRequest): Response<ResponseBody>
}
