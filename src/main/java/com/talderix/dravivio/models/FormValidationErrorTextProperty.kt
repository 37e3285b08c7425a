/*
 * Binds formValidationErrorText on DraviVioGameCheckSettings to a reflective mutable reference,
 * with both accessors first casting the receiver to the settings type.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormValidationErrorTextProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "formValidationErrorText",
    "getFormValidationErrorText()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).formValidationErrorText
    }

    /**
     * The non-null String cast means callers cannot clear this text by passing null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).formValidationErrorText =
            value as String
    }
}
