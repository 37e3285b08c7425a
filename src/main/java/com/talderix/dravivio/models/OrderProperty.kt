/*
 * Mutable property reference to FormQuestion.order; set accepts null because it casts to Long?.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OrderProperty : MutablePropertyReference1Impl(
    FormQuestion::class, "order", "getOrder()Ljava/lang/Long;"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).order
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).order = value as Long?
    }
}
