/*
 * Wraps the Boolean showDisabledQuestions property of DraviVioGameCheckSettings as a mutable
 * reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ShowDisabledQuestionsProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "showDisabledQuestions", "getShowDisabledQuestions()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).showDisabledQuestions
    }

    /**
     * The value must be a non-null Boolean, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).showDisabledQuestions = value as Boolean
    }
}
