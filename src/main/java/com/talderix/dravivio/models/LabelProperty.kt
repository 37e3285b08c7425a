/*
 * Mutable property reference to FormQuestion.label; set casts to non-null String, so a null value
 * throws.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LabelProperty : MutablePropertyReference1Impl(
    FormQuestion::class, "label", "getLabel()Ljava/lang/String;"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).label
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).label = value as String
    }
}
