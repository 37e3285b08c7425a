/*
 * Wraps FormType.alias as a mutable property reference; set accepts null or a String and throws on
 * any other type.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AliasProperty : MutablePropertyReference1Impl(
    FormType::class,
    "alias",
    "getAlias()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).alias

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).alias = value as String?
    }
}
