/*
 * Reads and replaces the displayName of any WMAEvent passed in, through a shared mutable property
 * reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WMAEventDisplayNameRef : MutablePropertyReference1Impl(WMAEvent::class.java, "displayName", "getDisplayName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WMAEvent).displayName
    }

    /**
     * The non-null String cast rejects null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WMAEvent).displayName = value as String
    }
}
