/*
 * Wraps FormType.name as a mutable property reference; get and set throw ClassCastException unless
 * the receiver is a FormType.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NameProperty : MutablePropertyReference1Impl(
    FormType::class,
    "name",
    "getName()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).name

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).name = value as String?
    }
}
