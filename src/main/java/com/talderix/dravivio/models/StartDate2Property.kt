/*
 * Singleton mutable property reference for HarvestTag's startDate2: get and set access the field
 * directly, and other members are delegated to HarvestTag::startDate2.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KMutableProperty1

public object StartDate2Property2 : KMutableProperty1<HarvestTag, RealmInstant?> by HarvestTag::startDate2 {
    override fun get(receiver: HarvestTag): RealmInstant? {
        return receiver.startDate2
    }

    override fun set(receiver: HarvestTag, value: RealmInstant?) {
        receiver.startDate2 = value
    }
}
