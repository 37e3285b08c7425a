/*
 * Wraps FormType.minAge as a mutable property reference typed like maxAge, so set accepts only
 * null or a Long.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MinAgeProperty : MutablePropertyReference1Impl(
    FormType::class,
    "minAge",
    "getMinAge()Ljava/lang/Long;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).minAge

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).minAge = value as Long?
    }
}
