/*
 * Wraps the Boolean collectIPAddress property as a mutable reference; the Z in the getter
 * descriptor marks a primitive boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CollectIpAddressProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "collectIPAddress", "getCollectIPAddress()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).collectIPAddress
    }

    /**
     * Null fails the non-null Boolean cast and throws, so it is never stored as false.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).collectIPAddress = value as Boolean
    }
}
