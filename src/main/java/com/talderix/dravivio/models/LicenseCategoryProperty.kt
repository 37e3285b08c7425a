/*
 * Exposes License.category as a mutable property reference. Get and set cast their untyped
 * arguments, so a non-License receiver or a non-String value throws ClassCastException.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to License.category.
internal object LicenseCategoryProperty : MutablePropertyReference1Impl(
    License::class.java,
    "category",
    "getCategory()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as License).category
    }

    /**
     * A null value passes the String? cast and sets category to null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as License).category = value as String?
    }
}
