/*
 * Wraps FormType.confirmationMsg as a mutable property reference; set stores null or a String and
 * throws ClassCastException for any other value.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfirmationMsgProperty : MutablePropertyReference1Impl(
    FormType::class,
    "confirmationMsg",
    "getConfirmationMsg()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).confirmationMsg

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).confirmationMsg = value as String?
    }
}
