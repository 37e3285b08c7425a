/*
 * Wraps the enforceConfirmationPage boolean of DraviVioGameCheckSettings as a mutable property
 * reference, matching the primitive Z getter descriptor.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EnforceConfirmationPageProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "enforceConfirmationPage",
    "getEnforceConfirmationPage()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).enforceConfirmationPage
    }

    /**
     * The value is unboxed through a non-null Boolean cast, so null or a non-Boolean throws and
     * the flag keeps its old value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).enforceConfirmationPage =
            value as Boolean
    }
}
