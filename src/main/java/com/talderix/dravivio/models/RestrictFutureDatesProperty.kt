/*
 * Mutable property reference to FormQuestion.restrictFutureDates; get casts the receiver to
 * FormQuestion, and set requires a non-null Boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RestrictFutureDatesProperty : MutablePropertyReference1Impl(
    FormQuestion::class, "restrictFutureDates", "getRestrictFutureDates()Z"
) {
    override operator fun get(receiver: Any?): Any? =
        (receiver as FormQuestion).restrictFutureDates

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).restrictFutureDates = value as Boolean
    }
}
