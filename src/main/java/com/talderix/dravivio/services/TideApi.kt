/*
 * Fetches tide data with a GET to a caller-supplied URL, parsed into TideDataResponse.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.TideDataResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface TideApi {
    @GET
    suspend fun getTideData(@Url url: String): TideDataResponse
}
