/*
 * Mutable property reference to FormQuestion.easySelectDates; get returns the boxed flag, and set
 * casts the value to Boolean, so null throws.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EasySelectDatesProperty : MutablePropertyReference1Impl(
    FormQuestion::class,
    "easySelectDates",
    "getEasySelectDates()Z"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).easySelectDates
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).easySelectDates = value as Boolean
    }
}
