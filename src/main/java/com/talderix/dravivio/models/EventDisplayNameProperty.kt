/*
 * Exposes HarvestTag.eventDisplayName as a mutable property reference, so it can be read and
 * written through an untyped receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EventDisplayNameProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "eventDisplayName", "getEventDisplayName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).eventDisplayName

    /**
     * Null is stored as is; any value that is not a String fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).eventDisplayName = value as String?
    }
}
