/*
 * Wraps FormType.description as a mutable property reference; set accepts null or a String,
 * matching the getter descriptor's String return type.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DescriptionProperty : MutablePropertyReference1Impl(
    FormType::class,
    "description",
    "getDescription()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).description

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).description = value as String?
    }
}
