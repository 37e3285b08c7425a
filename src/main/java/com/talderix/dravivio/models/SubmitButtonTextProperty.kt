package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Wraps FormType.submitButtonText as a mutable property reference whose set stores null or a
 * String and throws ClassCastException otherwise.
 */
object SubmitButtonTextProperty : MutablePropertyReference1Impl(
    FormType::class,
    "submitButtonText",
    "getSubmitButtonText()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).submitButtonText

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).submitButtonText = value as String?
    }
}
