/*
 * Binds the tagVisibilities object of DraviVioGameCheckSettings to an untyped mutable property
 * reference and casts the receiver on each access.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TagVisibilitiesProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "tagVisibilities",
    "getTagVisibilities()Lcom/talderix/dravivio/models/TagVisibilities;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).tagVisibilities
    }

    /**
     * Requires a non-null TagVisibilities, so passing null throws instead of removing the
     * visibilities.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).tagVisibilities =
            value as TagVisibilities
    }
}
