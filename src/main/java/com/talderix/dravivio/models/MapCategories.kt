package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.TextIdentifiable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Embedded Realm object, so it exists only inside its parent record.
 */
open class MapCategories : EmbeddedRealmObject, Serializable, TextIdentifiable{
    /**
     * The category name from JSON serves as the TextIdentifiable id.
     */
    // Java sees the id through TextIdentifiable.getId(); the String getter has its own name.
    @SerializedName("CategoryName")
    @get:JvmName("getIdText")
    var id: String = ""

    override fun getId(): CharSequence = id
    @SerializedName("PortalItems")
    var portalItems: RealmList<PortalItems> = realmListOf()
}
