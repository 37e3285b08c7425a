/*
 * Mutable property reference for formLoadError on DraviVioGameCheckSettings, with its getter
 * described as returning java.lang.String.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormLoadErrorProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "formLoadError",
    "getFormLoadError()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).formLoadError
    }

    /**
     * Only a non-null String is accepted; null or other types throw during the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).formLoadError =
            value as String
    }
}
