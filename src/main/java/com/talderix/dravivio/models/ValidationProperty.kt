/*
 * Exposes the validation property of DraviVioGameCheckSettings, typed GameCheckValidation, as a
 * reflective mutable reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ValidationProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "validation",
    "getValidation()Lcom/talderix/dravivio/models/GameCheckValidation;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).validation
    }

    /**
     * The nullable cast allows null to clear the validation; a value of another type still throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).validation = value as GameCheckValidation?
    }
}
