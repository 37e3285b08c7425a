/*
 * Wraps the Boolean useOriginalTagIDForReInvalidatedTag flag, whose getter descriptor ends in Z,
 * marking a primitive boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UseOriginalTagIdForReInvalidatedTagProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "useOriginalTagIDForReInvalidatedTag", "getUseOriginalTagIDForReInvalidatedTag()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).useOriginalTagIDForReInvalidatedTag
    }

    /**
     * Null or a non-Boolean value throws from the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).useOriginalTagIDForReInvalidatedTag = value as Boolean
    }
}
