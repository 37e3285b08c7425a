/*
 * Gives FormType.confirmationText a mutable property reference whose get and set work on any
 * receiver that is a FormType instance.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfirmationTextProperty : MutablePropertyReference1Impl(
    FormType::class,
    "confirmationText",
    "getConfirmationText()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).confirmationText

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).confirmationText = value as String?
    }
}
