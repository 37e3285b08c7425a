/*
 * Declares the update calls. A GET defaults to the loaded config's update-information URL and
 * sends Version and Platform queries. A POST sends an update-list request to the config's
 * update-list URL.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.GetUpdateInformationResponse
import com.talderix.dravivio.models.GetUpdatesListRequest
import com.talderix.dravivio.models.GetUpdatesListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UpdateApi {
    /**
     * Retrofit omits null query values, so the default sends only Platform.
     */
    @GET
    suspend fun getUpdateInformation(
        @Url url: String? = ConfigHolder.globalConfig?.urls?.getUpdateInformation,
        @Query("Version") version: String? = null,
        @Query("Platform") platform: String? = "Android",
    ): GetUpdateInformationResponse

    @POST
    suspend fun getUpdatesList(
        @Url url: String? = ConfigHolder.globalConfig?.urls?.getUpdatesList, @Body request: GetUpdatesListRequest,
    ): GetUpdatesListResponse
}
