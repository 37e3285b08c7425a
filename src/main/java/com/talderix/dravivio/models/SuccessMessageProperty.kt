/*
 * Lets callers read and write successMessage on a DraviVioGameCheckSettings receiver through
 * untyped values.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SuccessMessageProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "successMessage", "getSuccessMessage()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).successMessage
    }

    /**
     * Null or a non-String value throws from the non-null cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).successMessage = value as String
    }
}
