/*
 * Holds one customer's count of available events as a Realm object that is also Serializable.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

class WMAEventsAvailable() : Serializable, RealmObject {
    /**
     * As the primary key, each customerId maps to at most one stored record.
     */
    @PrimaryKey
    var customerId: Int = 0

    var eventsAvailable: Int = 0

    constructor(customerId: Int, eventsAvailable: Int) : this() {
        this.customerId = customerId
        this.eventsAvailable = eventsAvailable
    }
}
