package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import com.talderix.dravivio.services.toLocalDateTime
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import java.io.Serializable
import java.time.LocalDateTime

/** A value of a picker: the text shown and the value kept. */
open class CodeTableValue : EmbeddedRealmObject, Serializable {
    @SerializedName("Description")
    var desc: String? = null

    @SerializedName("ValueId")
    var valueId: String? = null

    @SerializedName("ParentValueId")
    var parentValueId: String? = null

    @SerializedName("SortOrder")
    var sortOrder: Int? = null

    val display: String?
        get() = desc

    /** First and last day the value may be chosen; open-ended where null. */
    @SerializedName("StartDate")
    var startDate: RealmInstant? = null

    @SerializedName("EndDate")
    var endDate: RealmInstant? = null

    /** The code a multi-select answer keeps for this value (its value id). */
    val code: String?
        get() = valueId

    /** The value as a number (e.g. a length increment), null when it is not one. */
    val asFloat: Float?
        get() = desc?.toFloatOrNull() ?: valueId?.toFloatOrNull()

    /** Whether [date] lies within the value's start and end dates; a null date is always in range. */
    fun isInDateRange(date: LocalDateTime?): Boolean {
        if (date == null) return true
        val start = startDate?.toLocalDateTime()
        val end = endDate?.toLocalDateTime()
        return (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end))
    }

    @JvmOverloads
    constructor(desc: String? = null, valueId: String? = null, parentValueId: String? = null, sortOrder: Int? = null) {
        this.desc = desc
        this.valueId = valueId
        this.parentValueId = parentValueId
        this.sortOrder = sortOrder
    }
}
