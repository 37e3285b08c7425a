/*
 * Exposes HarvestTag.confirmationNumber as a mutable property reference. get and set cast the
 * receiver to HarvestTag, and set stores null unchanged.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ConfirmationNumberAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "confirmationNumber", "getConfirmationNumber()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).confirmationNumber
    }

    /**
     * A value that is neither null nor a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).confirmationNumber = value as String?
    }
}
