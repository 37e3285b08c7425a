/*
 * Reusable mutable property reference that reads and writes maxEventReachedText on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MaxEventReachedTextProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "maxEventReachedText", "getMaxEventReachedText()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).maxEventReachedText
    }

    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).maxEventReachedText = value as String
    }
}
