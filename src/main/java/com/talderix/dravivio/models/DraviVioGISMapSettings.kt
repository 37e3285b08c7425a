package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/** Settings of the map screen: its categories and features. */
open class DraviVioGISMapSettings : EmbeddedRealmObject, Serializable {
    @SerializedName("MapCategories")
    var mapCategories: RealmList<MapCategories> = realmListOf()

    @SerializedName("WaypointsFeature")
    var waypointsFeature: FeaturesID? = null

    /** Portal item ids of the basemaps the map's basemap gallery offers. */
    @SerializedName("SupportedBaseMaps")
    var supportedBaseMaps: RealmList<String> = realmListOf()

    /** Whether the category at [position] is the downloaded-maps list (the last category). */
    fun isDownloaded(position: Int): Boolean = position == mapCategories.size - 1
}
