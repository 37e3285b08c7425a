/*
 * Exposes the nullable Int cdMapFormId of a DraviVioGameCheckSettings receiver for untyped reads
 * and writes.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CdMapFormIdProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "cdMapFormId", "getCdMapFormId()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).cdMapFormId
    }

    /**
     * Null is stored as is, but a boxed Long or any other non-Int value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).cdMapFormId = value as Int?
    }
}
