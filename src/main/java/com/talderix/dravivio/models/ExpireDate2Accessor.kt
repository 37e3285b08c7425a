/*
 * Exposes HarvestTag.expireDate2 as a mutable property reference. get and set both require a
 * HarvestTag receiver.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ExpireDate2Accessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "expireDate2", "getExpireDate2()Lio/realm/kotlin/types/RealmInstant;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).expireDate2
    }

    /**
     * Null clears the date, and any value that is not a RealmInstant throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).expireDate2 = value as RealmInstant?
    }
}
