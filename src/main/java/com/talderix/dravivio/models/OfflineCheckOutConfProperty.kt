/*
 * Reusable mutable property reference that reads and writes offlineCheckOutConf on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OfflineCheckOutConfProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "offlineCheckOutConf", "getOfflineCheckOutConf()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).offlineCheckOutConf
    }

    /**
     * The value must be a non-null String; anything else fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).offlineCheckOutConf = value as String
    }
}
