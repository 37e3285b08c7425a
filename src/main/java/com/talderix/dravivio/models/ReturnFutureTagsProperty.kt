/*
 * Mutable reference to returnFutureTags on DraviVioGameCheckSettings; the java/lang/Boolean
 * descriptor marks a boxed, nullable getter rather than a primitive.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReturnFutureTagsProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "returnFutureTags",
    "getReturnFutureTags()Ljava/lang/Boolean;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).returnFutureTags
    }

    /**
     * Unlike the other flag references, this cast accepts null, so the value can be true, false or
     * unset.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).returnFutureTags =
            value as Boolean?
    }
}
