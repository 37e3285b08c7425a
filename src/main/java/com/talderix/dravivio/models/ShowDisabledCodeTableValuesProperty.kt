/*
 * Exposes the Boolean showDisabledCodeTableValues property, read and written after casting the
 * receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ShowDisabledCodeTableValuesProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "showDisabledCodeTableValues", "getShowDisabledCodeTableValues()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).showDisabledCodeTableValues
    }

    /**
     * Only a Boolean value is stored; null or any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).showDisabledCodeTableValues = value as Boolean
    }
}
