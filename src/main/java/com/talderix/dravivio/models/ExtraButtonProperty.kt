/*
 * Wraps the extraButton property of DraviVioGameCheckSettings as a mutable reference for untyped
 * access.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ExtraButtonProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "extraButton", "getExtraButton()Lcom/talderix/dravivio/models/ExtraButton;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).extraButton
    }

    /**
     * Requires an ExtraButton instance; null or any other type throws instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).extraButton = value as ExtraButton
    }
}
