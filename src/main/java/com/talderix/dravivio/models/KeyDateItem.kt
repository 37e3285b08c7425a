package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A dated entry of the key dates list. */
open class KeyDateItem : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("DisplayName")
    var displayName: String? = null

    @SerializedName("SeasonType")
    var seasonType: String? = null

    @SerializedName("DisplayCategory")
    var displayCategory: Int = 0

    @SerializedName("Date")
    var date: String? = null

    @SerializedName("Type")
    var type: String? = null

    /** The item's date ("MMM dd, yyyy") as a Date, for sorting; null when it does not parse. */
    val source: java.util.Date?
        get() = try {
            date?.let { java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.US).parse(it) }
        } catch (e: java.text.ParseException) {
            null
        }
}
