/*
 * Reads and writes allowGroups on a WMAEvent receiver through one shared property reference
 * object.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventAllowGroupsRef : MutablePropertyReference1Impl(WMAEvent::class.java, "allowGroups", "getAllowGroups()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).allowGroups
    }

    /**
     * Only a non-null Boolean gets past the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).allowGroups = value as Boolean
    }
}
