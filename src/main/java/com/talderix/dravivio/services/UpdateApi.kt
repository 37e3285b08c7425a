package com.talderix.dravivio.services

import com.talderix.dravivio.models.UpdateInformationResponse
import com.talderix.dravivio.models.UpdatesListRequest
import com.talderix.dravivio.models.UpdatesListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UpdateApi {
    @GET
    suspend fun getUpdateInformation(
        @Url url: String? = ConfigHolder.globalConfig?.urls?.getUpdateInformation,
        @Query("Version") version: String? = null,
        @Query("Platform") platform: String? = "Android",
    ): UpdateInformationResponse

    @POST
    suspend fun getUpdatesList(
        @Url url: String? = ConfigHolder.globalConfig?.urls?.getUpdatesList, @Body request: UpdatesListRequest,
    ): UpdatesListResponse
}
