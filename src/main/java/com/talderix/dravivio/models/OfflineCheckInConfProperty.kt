/*
 * Reusable mutable property reference that reads and writes offlineCheckInConf on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OfflineCheckInConfProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "offlineCheckInConf", "getOfflineCheckInConf()Ljava/lang/String;"
) {
    /**
     * Any receiver that is not a WMAEventsSettings fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).offlineCheckInConf
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).offlineCheckInConf = value as String
    }
}
