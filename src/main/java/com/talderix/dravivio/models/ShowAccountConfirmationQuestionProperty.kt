/*
 * Lets callers read and write the showAccountConfirmationQuestion Boolean on
 * DraviVioGameCheckSettings through untyped calls.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ShowAccountConfirmationQuestionProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "showAccountConfirmationQuestion", "getShowAccountConfirmationQuestion()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).showAccountConfirmationQuestion
    }

    /**
     * Null is never turned into false here; the non-null Boolean cast throws instead.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).showAccountConfirmationQuestion = value as Boolean
    }
}
