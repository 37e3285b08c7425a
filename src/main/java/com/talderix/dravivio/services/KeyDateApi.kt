package com.talderix.dravivio.services

import com.talderix.dravivio.models.KeyDateResponse

interface KeyDateApi {

    /**
     * category is sent under the name "data" and isResident under "data2".
     */
    @Ba.o_2
    suspend fun getSolleVik(
        @Ba.y_2 url: String?,
        @Ba.t_2("data") category: Int,
        @Ba.t_2("data2") isResident: Boolean
    ): List<KeyDateResponse>?
}
