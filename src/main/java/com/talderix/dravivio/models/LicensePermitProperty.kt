/*
 * Exposes License.permit as a mutable property reference whose get and set cast their untyped
 * arguments to License and String.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to License.permit.
internal object LicensePermitProperty : MutablePropertyReference1Impl(
    License::class.java,
    "permit",
    "getPermit()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as License).permit
    }

    /**
     * A null value passes the String? cast and sets permit to null, while any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as License).permit = value as String?
    }
}
