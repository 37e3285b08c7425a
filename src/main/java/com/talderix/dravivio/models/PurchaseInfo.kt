package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import java.io.Serializable

/** A purchase or event entry listed on a harvest tag (HarvestTag.inventoryInfoDetails, events). */
open class PurchaseInfo : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Quantity")
    var quantity: Int = 0

    @SerializedName("Date")
    var date: RealmInstant? = null
}
