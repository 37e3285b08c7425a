/*
 * Reusable mutable property reference that reads and writes addProfileFromGroupText on a
 * WMAEventsSettings receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AddProfileFromGroupTextProperty : MutablePropertyReference1Impl(
    WMAEventsSettings::class, "addProfileFromGroupText", "getAddProfileFromGroupText()Ljava/lang/String;"
) {
    /**
     * Any receiver that is not a WMAEventsSettings fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEventsSettings).addProfileFromGroupText
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEventsSettings).addProfileFromGroupText = value as String
    }
}
