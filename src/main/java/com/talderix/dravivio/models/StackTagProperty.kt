package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StackTagProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "stackTag",
    "getStackTag()Lcom/talderix/dravivio/models/StackTag;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).stackTag
    }

    /**
     * The receiver must be a DraviVioGameCheckSettings and the value a StackTag or null;
     * anything else throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).stackTag = value as StackTag?
    }
}
