/*
 * Wraps the restrictToPrimaryENotch boolean on DraviVioGameCheckSettings as a mutable property
 * reference, matching its primitive Z getter.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RestrictToPrimaryENotchProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "restrictToPrimaryENotch",
    "getRestrictToPrimaryENotch()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).restrictToPrimaryENotch
    }

    /**
     * Only true or false is storable, because a null value fails the non-null Boolean cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).restrictToPrimaryENotch =
            value as Boolean
    }
}
