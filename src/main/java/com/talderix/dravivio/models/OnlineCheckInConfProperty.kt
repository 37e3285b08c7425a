/*
 * Reusable mutable property reference that reads and writes onlineCheckInConf on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OnlineCheckInConfProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "onlineCheckInConf", "getOnlineCheckInConf()Ljava/lang/String;"
) {
    /**
     * Reads the field from the receiver on every call; this object keeps no state.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).onlineCheckInConf
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).onlineCheckInConf = value as String
    }
}
