/*
 * Wraps FormType.lastUpdated, which is held as a String rather than a date type, as a mutable
 * property reference with casting get and set.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LastUpdatedProperty : MutablePropertyReference1Impl(
    FormType::class,
    "lastUpdated",
    "getLastUpdated()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).lastUpdated

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).lastUpdated = value as String?
    }
}
