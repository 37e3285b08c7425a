/*
 * Gives by-reference get and set access to the isParent flag of a WMAEvent.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventParentRef : MutablePropertyReference1Impl(WMAEvent::class.java, "isParent", "isParent()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).isParent
    }

    /**
     * A null value fails the Boolean cast, and the flag stays unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).isParent = value as Boolean
    }
}
