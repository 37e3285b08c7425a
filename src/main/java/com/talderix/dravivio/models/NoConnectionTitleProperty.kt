/*
 * Gives reflective access to noConnectionTitle on DraviVioGameCheckSettings; the getter descriptor
 * declares a java.lang.String result.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NoConnectionTitleProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "noConnectionTitle",
    "getNoConnectionTitle()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).noConnectionTitle
    }

    /**
     * A non-null String is required here; null throws before the assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).noConnectionTitle =
            value as String
    }
}
