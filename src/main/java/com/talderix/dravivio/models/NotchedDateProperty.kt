/*
 * Singleton mutable property reference for HarvestTag's notchedDate: get and set access the field
 * directly, and remaining members are delegated to HarvestTag::notchedDate.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KMutableProperty1

public object NotchedDateProperty2 : KMutableProperty1<HarvestTag, RealmInstant?> by HarvestTag::notchedDate {
    override fun get(receiver: HarvestTag): RealmInstant? {
        return receiver.notchedDate
    }

    override fun set(receiver: HarvestTag, value: RealmInstant?) {
        receiver.notchedDate = value
    }
}
