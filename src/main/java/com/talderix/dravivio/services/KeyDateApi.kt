/*
 * Retrofit GET whose path is the caller-supplied url, with category and isResident sent as the
 * data and data2 queries.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.KeyDateResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface KeyDateApi {

    @GET
    suspend fun getSolleVik(
        @Url url: String?,
        @Query("data") category: Int,
        @Query("data2") isResident: Boolean
    ): List<KeyDateResponse>?
}
