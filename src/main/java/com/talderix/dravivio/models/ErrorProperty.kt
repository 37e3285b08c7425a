/*
 * Mutable property reference to FormQuestion.isError, read through the descriptor isError()Z; set
 * requires a non-null Boolean value.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ErrorProperty : MutablePropertyReference1Impl(
    FormQuestion::class, "isError", "isError()Z"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).isError
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).isError = value as Boolean
    }
}
