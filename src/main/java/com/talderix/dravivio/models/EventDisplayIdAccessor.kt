/*
 * Exposes HarvestTag.eventDisplayID as a mutable property reference. Any other receiver type
 * throws ClassCastException, and set stores null as given.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EventDisplayIdAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "eventDisplayID", "getEventDisplayID()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).eventDisplayID
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).eventDisplayID = value as String?
    }
}
