/*
 * Wraps FormType.allowExempt as a mutable property reference; set casts the value to a non-null
 * Boolean, so passing null throws.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AllowExemptProperty : MutablePropertyReference1Impl(
    FormType::class,
    "allowExempt",
    "getAllowExempt()Z"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).allowExempt

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).allowExempt = value as Boolean
    }
}
