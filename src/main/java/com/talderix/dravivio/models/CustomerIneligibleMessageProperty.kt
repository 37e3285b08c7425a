/*
 * Reusable mutable property reference that reads and writes customerIneligibleMessage on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CustomerIneligibleMessageProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "customerIneligibleMessage", "getCustomerIneligibleMessage()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).customerIneligibleMessage
    }

    /**
     * A null or non-String value fails the cast and throws instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).customerIneligibleMessage = value as String
    }
}
