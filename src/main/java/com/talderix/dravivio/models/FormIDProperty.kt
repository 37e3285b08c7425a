/*
 * Wraps FormType.formID as a mutable property reference; set takes null or an Int, and a Long
 * value fails the cast.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormIDProperty : MutablePropertyReference1Impl(
    FormType::class,
    "formID",
    "getFormID()Ljava/lang/Integer;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).formID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).formID = value as Int?
    }
}
