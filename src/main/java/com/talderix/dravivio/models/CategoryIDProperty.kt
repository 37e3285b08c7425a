/*
 * Wraps FormType.categoryID as a mutable property reference; get and set cast the receiver to
 * FormType and throw on any other receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CategoryIDProperty : MutablePropertyReference1Impl(
    FormType::class,
    "categoryID",
    "getCategoryID()Ljava/lang/Long;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).categoryID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).categoryID = value as Long?
    }
}
