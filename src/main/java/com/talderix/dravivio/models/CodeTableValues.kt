package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/** One value of a form code table. */
open class CodeTableValues : EmbeddedRealmObject, Serializable {
    @SerializedName("Display")
    var display: String? = null

    @SerializedName("ValueId")
    var valueId: String? = null

    @SerializedName("SortOrder")
    var sortOrder: Int? = null

    /** The bear zones a county value lies in. */
    @SerializedName("BearZoneIDs")
    var bearZoneIDs: RealmList<Int> = realmListOf()

    /** The same entry as a CodeTableValue (display text as desc). */
    fun convertToCodeTableValue(): CodeTableValue =
        CodeTableValue(desc = display, valueId = valueId, sortOrder = sortOrder)
}
