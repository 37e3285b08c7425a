/*
 * Wraps FormType.formCategory as a mutable property reference; set takes a nullable Long, so a
 * boxed Int value fails the cast.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormCategoryProperty : MutablePropertyReference1Impl(
    FormType::class,
    "formCategory",
    "getFormCategory()Ljava/lang/Long;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).formCategory

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).formCategory = value as Long?
    }
}
