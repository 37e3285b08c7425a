/*
 * Wraps FormType.maxAllowed as a mutable property reference; set accepts null or an Int, so a Long
 * value throws ClassCastException.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MaxAllowedProperty : MutablePropertyReference1Impl(
    FormType::class,
    "maxAllowed",
    "getMaxAllowed()Ljava/lang/Integer;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).maxAllowed

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).maxAllowed = value as Int?
    }
}
