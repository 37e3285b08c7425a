/*
 * Exposes License.phase as a mutable property reference whose accessors cast their untyped
 * receiver to License.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to License.phase.
internal object LicensePhaseProperty : MutablePropertyReference1Impl(
    License::class.java,
    "phase",
    "getPhase()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as License).phase
    }

    /**
     * Null passes the String? cast and sets phase to null; a non-String value throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as License).phase = value as String?
    }
}
