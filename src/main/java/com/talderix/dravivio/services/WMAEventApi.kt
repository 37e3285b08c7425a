/*
 * Declares the suspending Retrofit POST calls for reading and saving WMA events and their daily
 * participant limits.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.GetCustomerWMAEventsRequest
import com.talderix.dravivio.models.GetCustomerWmaEventsResponse
import com.talderix.dravivio.models.GetParticipantLimitForWMAEventRequest
import com.talderix.dravivio.models.GetWMAEventsRequest
import com.talderix.dravivio.models.GetWMAEventsResponse
import com.talderix.dravivio.models.GetParticipantLimitForWMAEventResponse
import com.talderix.dravivio.models.SaveWMAEventRequest
import com.talderix.dravivio.models.SaveWMAEventResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface WMAEventApi {

    /**
     * Default arguments are evaluated on each call, so each URL follows whatever
     * ConfigHolder.globalConfig holds at that moment, and a missing config or entry gives a null
     * URL. Only this call also has a default request body.
     */
    @POST
    suspend fun getAllWMAEvents(@Url url: String? = ConfigHolder.globalConfig?.urls?.getAllWMAEvents, @Body request: GetWMAEventsRequest = GetWMAEventsRequest()): GetWMAEventsResponse

    @POST
    suspend fun getCustomerWMAEvents(@Url url: String? = ConfigHolder.globalConfig?.urls?.getCustomerWMAEvents, @Body request: GetCustomerWMAEventsRequest): GetCustomerWmaEventsResponse
    @POST
    suspend fun getWMADailyParticipantLimit(@Url url: String? = ConfigHolder.globalConfig?.urls?.getParticipantLimitForWMAEvent, @Body request: GetParticipantLimitForWMAEventRequest): GetParticipantLimitForWMAEventResponse
    @POST
    suspend fun saveWMAEvent(@Url url: String? = ConfigHolder.globalConfig?.urls?.saveCustomerWMAEvent, @Body request: SaveWMAEventRequest): SaveWMAEventResponse
}
