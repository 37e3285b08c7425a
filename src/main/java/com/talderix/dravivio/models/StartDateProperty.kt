/*
 * Singleton mutable property reference for HarvestTag's startDate: get and set read and write the
 * field directly, and all other members are delegated to HarvestTag::startDate.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KMutableProperty1

public object StartDateProperty2 : KMutableProperty1<HarvestTag, RealmInstant?> by HarvestTag::startDate {
    override fun get(receiver: HarvestTag): RealmInstant? {
        return receiver.startDate
    }

    override fun set(receiver: HarvestTag, value: RealmInstant?) {
        receiver.startDate = value
    }
}
