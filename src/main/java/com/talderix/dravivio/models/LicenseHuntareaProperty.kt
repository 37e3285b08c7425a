/*
 * Exposes License.huntarea as a mutable property reference. Both accessors cast, so a non-License
 * receiver or a non-String value throws ClassCastException.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to License.huntarea.
internal object LicenseHuntareaProperty : MutablePropertyReference1Impl(
    License::class.java,
    "huntarea",
    "getHuntarea()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as License).huntarea
    }

    /**
     * A null value passes the String? cast and sets huntarea to null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as License).huntarea = value as String?
    }
}
