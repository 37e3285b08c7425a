/*
 * Reusable mutable property reference that reads and writes time on a WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TimeProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "time", "getTime()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).time
    }

    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).time = value as String
    }
}
