/*
 * Wraps FormType.maxAge as a mutable property reference; set accepts null or a Long and rejects
 * Int values through the cast.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MaxAgeProperty : MutablePropertyReference1Impl(
    FormType::class,
    "maxAge",
    "getMaxAge()Ljava/lang/Long;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).maxAge

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).maxAge = value as Long?
    }
}
