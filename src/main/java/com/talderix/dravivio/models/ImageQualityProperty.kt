/*
 * Mutable property reference for the integer imageQuality setting on DraviVioGameCheckSettings,
 * read back as a boxed Int.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ImageQualityProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "imageQuality",
    "getImageQuality()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).imageQuality
    }

    /**
     * toInt truncates fractions and wraps out-of-range Long values to their low 32 bits: 85.9
     * becomes 85, and 4294967297L becomes 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).imageQuality =
            (value as Number).toInt()
    }
}
