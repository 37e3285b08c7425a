/*
 * Wraps the Boolean restrictNonIndividualReporting flag; the Z in its descriptor marks a primitive
 * boolean getter.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RestrictNonIndividualReportingProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "restrictNonIndividualReporting", "getRestrictNonIndividualReporting()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).restrictNonIndividualReporting
    }

    /**
     * A boxed Boolean is unboxed on assignment; null or any other type throws from the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).restrictNonIndividualReporting = value as Boolean
    }
}
