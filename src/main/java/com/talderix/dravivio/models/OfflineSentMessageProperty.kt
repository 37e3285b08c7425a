/*
 * Reads and writes offlineSentMessage on DraviVioGameCheckSettings through an untyped mutable
 * property reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OfflineSentMessageProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "offlineSentMessage",
    "getOfflineSentMessage()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).offlineSentMessage
    }

    /**
     * Because the cast is to non-null String, null fails and the existing message stays as it was.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).offlineSentMessage =
            value as String
    }
}
