package com.talderix.dravivio.services

import com.talderix.dravivio.models.HuntingRegulation
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadApi {

    @GET
    suspend fun getHuntingData(
        @Url url: String
    ) : List<HuntingRegulation>

    /**
     * The handbooks at endpoint (the part of Urls.getRegulationHandbooks after ".gov/"). A body,
     * so Retrofit calls it as a default method: it is getHuntingData.
     */
    suspend fun getRegulations(endpoint: String): List<HuntingRegulation>? = getHuntingData(endpoint)

    @GET
    suspend fun downloadFileWithDynamicUrlSync(
        @Url fileUrl: String,
    ): ResponseBody

}
