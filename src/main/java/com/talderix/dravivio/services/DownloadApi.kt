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

    @GET
    suspend fun downloadFileWithDynamicUrlSync(
        @Url fileUrl: String,
    ): ResponseBody

}
