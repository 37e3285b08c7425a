package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * A null ID, or one that names no HarvestTagSortOrder constant, falls back to NotImplemented.
 */
class Sorter(

    @SerializedName("ID") override var idBacking: String? = null,
    @SerializedName("Description") override var description: String? = null

): IdentifiedItem(), EmbeddedRealmObject {

    // Falls back to NotImplemented when no ID is stored
    override val id: HarvestTagSortOrder
        get() { return idBacking?.let { try { HarvestTagSortOrder.valueOf(it) } catch(e: Exception) { null } } ?: HarvestTagSortOrder.NotImplemented }

}
