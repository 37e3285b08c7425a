package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * An ID that names no HarvestTagSortOrder constant makes id throw; only a null ID falls back.
 */
class Sorter(

    @SerializedName("ID") override var idBacking: String? = null,
    @SerializedName("Description") override var description: String? = null

): IdentifiedItem(), EmbeddedRealmObject {

    // Falls back to NotImplemented when no ID is stored
    override val id: HarvestTagSortOrder
        get() { return idBacking?.let { HarvestTagSortOrder.valueOf(it) } ?: HarvestTagSortOrder.NotImplemented }

}
