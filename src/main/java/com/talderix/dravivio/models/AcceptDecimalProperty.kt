/*
 * Mutable property reference to FormQuestion.acceptDecimal; set throws on a non-FormQuestion
 * receiver or a value that is not a Boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AcceptDecimalProperty : MutablePropertyReference1Impl(
    FormQuestion::class, "acceptDecimal", "getAcceptDecimal()Z"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).acceptDecimal
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).acceptDecimal = value as Boolean
    }
}
