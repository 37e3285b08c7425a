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
}
