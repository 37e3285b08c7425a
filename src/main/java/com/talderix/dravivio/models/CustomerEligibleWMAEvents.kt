/*
 * Holds one customer's eligible event IDs as a Realm object keyed by customer ID, built from a
 * fetched events response.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

open class CustomerEligibleWMAEvents(
    @PrimaryKey
    var customerId: Int = 0,
    var eligibleEventIDs: RealmList<Int> = realmListOf()
): RealmObject, Serializable  {

    constructor(response: GetCustomerWmaEventsResponse?,customerId: Int): this() {
        this.customerId = customerId
        this.eligibleEventIDs.clear()
        if (response != null) {
            // A null response or null ID list leaves the list empty, so the customer is still
            // stored with no eligible events.
            response.eligibleCustomerEventIDs?.let { this.eligibleEventIDs.addAll(it) }
        }
    }
}
