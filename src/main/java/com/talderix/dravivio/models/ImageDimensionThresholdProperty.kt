package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ImageDimensionThresholdProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "imageDimensionThreshold",
    "getImageDimensionThreshold()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).imageDimensionThreshold
    }

    /**
     * Any Number is accepted and converted with toInt, so 1200L stores 1200 and 640.7 stores 640,
     * since the fraction is truncated.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).imageDimensionThreshold =
            (value as Number).toInt()
    }
}
