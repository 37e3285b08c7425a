/*
 * Wraps FormType.dedicatedTableOnly as a mutable property reference; its set requires a non-null
 * Boolean and throws when given null.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DedicatedTableOnlyProperty : MutablePropertyReference1Impl(
    FormType::class,
    "dedicatedTableOnly",
    "getDedicatedTableOnly()Z"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).dedicatedTableOnly

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).dedicatedTableOnly = value as Boolean
    }
}
