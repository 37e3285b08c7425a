package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A deer management unit a harvest can be reported in. */
open class DeerManagementUnitInfo : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("CountyCode")
    var countyCode: String? = null
}
