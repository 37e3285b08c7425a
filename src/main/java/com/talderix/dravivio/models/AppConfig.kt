/*
 * Realm-stored app configuration holding one Config, built from JSON by the shared Gson instance.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.RetrofitApiClient
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmObject
import java.io.Serializable

class AppConfig: Serializable, RealmObject {

    @SerializedName("Config")
    var config: Config? = Config()

    /**
     * Empty when config is null or the base URL has length zero; a null urls or null URL makes the
     * length check false, so that case counts as not empty.
     */
    fun isEmpty(dataManager: DataManager): Boolean {
        return this.config == null || this.config?.urls?.getBaseUrl(dataManager)?.length == 0
    }

    companion object {
        fun fromJson(json: String): AppConfig = RetrofitApiClient.gson.fromJson(json, AppConfig::class.java)
    }
}
