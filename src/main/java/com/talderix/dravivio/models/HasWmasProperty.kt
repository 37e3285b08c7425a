/*
 * Reads and writes the hasWmas boolean of a FormInformation through a property reference that
 * keeps the getter descriptor of the flag.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HasWmasProperty : MutablePropertyReference1Impl(FormInformation::class.java, "hasWmas", "getHasWmas()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).hasWmas
    }

    
    /**
     * The cast to non-null Boolean rejects null and any other type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).hasWmas = value as kotlin.Boolean
    }
    
}
