/*
 * Singleton mutable property reference for HarvestTag's expireDate: get and set read and write the
 * field directly, and all other members are delegated to HarvestTag::expireDate.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KMutableProperty1

public object ExpireDateProperty2 : KMutableProperty1<HarvestTag, RealmInstant?> by HarvestTag::expireDate {
    override fun get(receiver: HarvestTag): RealmInstant? {
        return receiver.expireDate
    }

    override fun set(receiver: HarvestTag, value: RealmInstant?) {
        receiver.expireDate = value
    }
}
