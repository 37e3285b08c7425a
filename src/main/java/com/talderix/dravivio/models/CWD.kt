/*
 * Holds two nullable alias strings, which Gson reads from JSON and Realm stores embedded inside a
 * parent object.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/**
 * Realm needs the empty constructor to create instances.
 */
class CWD() : Serializable, EmbeddedRealmObject {

    @SerializedName("CountyAlias")
    var countyAlias: String? = null

    @SerializedName("CWDZoneAlias")
    var cwdZoneAlias: String? = null
}
