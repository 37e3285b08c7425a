/*
 * Mutable property reference to FormQuestion.allowMultiple; both get and set cast the receiver to
 * FormQuestion, and set requires a Boolean value.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AllowMultipleProperty : MutablePropertyReference1Impl(
    FormQuestion::class,
    "allowMultiple",
    "getAllowMultiple()Z"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).allowMultiple
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).allowMultiple = value as Boolean
    }
}
