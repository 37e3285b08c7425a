package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/** A location of wildlife management area events: its own events and the locations under it. */
open class WMAParentEvent : RealmObject, Serializable {
    @SerializedName("Events")
    var events: RealmList<WMAEvent> = realmListOf()

    @SerializedName("ChildEvents")
    var childEvents: RealmList<WMAParentEvent> = realmListOf()

    @PrimaryKey
    @SerializedName("LocationId")
    var locationId: Int = 0

    @SerializedName("LocationName")
    var locationName: String? = null

    @SerializedName("ParentLocationId")
    var parentLocationId: Int = 0

    @SerializedName("EventCount")
    var eventCount: Int = 0

    constructor()
    constructor(events: io.realm.kotlin.types.RealmList<WMAEvent>, childEvents: io.realm.kotlin.types.RealmList<WMAParentEvent>, locationId: Int, locationName: String?, parentLocationId: Int, eventCount: Int) {
        this.events = events
        this.childEvents = childEvents
        this.locationId = locationId
        this.locationName = locationName
        this.parentLocationId = parentLocationId
        this.eventCount = eventCount
    }

    /** This location, then its child locations depth first. */
    private fun locations(): List<WMAParentEvent> = listOf(this) + childEvents.flatMap { it.locations() }

    /**
     * The location names from this location down to the one named [name] (this one first); null
     * when no location under this one has that name.
     */
    fun getPathFromParentName(name: String): List<String>? {
        if (locationName == name) return listOf(name)
        for (child in childEvents) {
            val path = child.getPathFromParentName(name) ?: continue
            return listOf(locationName.orEmpty()) + path
        }
        return null
    }

    /** The events of the location named [name] and of every location under it; empty when none. */
    fun findEventsFromParentName(name: String): List<WMAEvent> =
        locations().firstOrNull { it.locationName == name }?.let { found ->
            found.locations().flatMap { it.events }
        } ?: emptyList()
}
