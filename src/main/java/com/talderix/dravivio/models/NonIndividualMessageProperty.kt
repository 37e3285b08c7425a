/*
 * Exposes nonIndividualMessage on a DraviVioGameCheckSettings receiver for untyped reads and
 * writes.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NonIndividualMessageProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "nonIndividualMessage", "getNonIndividualMessage()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).nonIndividualMessage
    }

    /**
     * The non-null String cast throws on null or on any value that is not a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).nonIndividualMessage = value as String
    }
}
