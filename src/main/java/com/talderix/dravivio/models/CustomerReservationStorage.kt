/*
 * Holds one customer's reservation list as a Realm object keyed by customer id, which can also be
 * serialized and parsed by Gson.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.GsonPostProcessable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

class CustomerReservationStorage : Serializable, RealmObject, GsonPostProcessable {
    @PrimaryKey
    var customerId: Int = 0
    var reservations: RealmList<ReservationModal> = realmListOf()

    constructor()
    /**
     * Copies the given items into the list the field initializer already created, so the Realm
     * list itself is kept.
     */
    constructor(cid: Int, reservations: List<ReservationModal>) {
        this.customerId = cid
        this.reservations.addAll(reservations)
    }

    // Gson bypasses Kotlin null-safety, so the list may be missing after deserialization.
    override fun gsonPostProcess() {
        if (reservations == null)
            reservations = realmListOf()
    }
}
