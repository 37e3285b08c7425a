/*
 * Keeps a sort setting as two plain strings that Realm and Gson persist, while callers use the
 * typed order and sortType enums layered over them.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

open class HarvestSort() : EmbeddedRealmObject {
    // Stored as the enum's name; exposed through order.
    @SerializedName("order")
    internal var orderByInternal: String? = "NotchedDate"
        get() = field

        set(value) {
            field = value
        }

    var order: NotchedColumn
        get() = NotchedColumn.valueOf(orderByInternal!!)
        set(value) {
            orderByInternal = value.name
        }

    // Stored as the enum's name; exposed through sortType.
    @SerializedName("type")
    internal var typeInternal: String? = "DESC"
        get() = field

        set(value) {
            field = value
        }

    var sortType: SortDirection
        get() = SortDirection.valueOf(typeInternal!!)
        set(value) {
            typeInternal = value.name
        }

    /**
     * Sets both through the enum setters; the no-argument constructor keeps NotchedDate and DESC.
     */
    constructor(order: NotchedColumn, sortType: SortDirection) : this() {
        this.order = order
        this.sortType = sortType
    }
}
