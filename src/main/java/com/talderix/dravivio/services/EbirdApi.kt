/*
 * Retrofit GET for bird observations: the caller passes the full URL, an API token header and
 * latitude and longitude as query strings.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.BirdObservation
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface EbirdApi {
    @GET
    fun getEbirdData( @Url url: String, @Header("x-eBirdApiToken") token: String,
                      @Query("lat") latitude: String , @Query("lng")longitude: String): Call<List<BirdObservation>>
}
