/*
 * Reusable mutable property reference that reads and writes onlineCheckOutConf on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OnlineCheckOutConfProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "onlineCheckOutConf", "getOnlineCheckOutConf()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).onlineCheckOutConf
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).onlineCheckOutConf = value as String
    }
}
