/*
 * Exposes the cwd property, typed by its getter descriptor as the CWD model class, for untyped
 * reads and writes.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CwdProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "cwd", "getCwd()Lcom/talderix/dravivio/models/CWD;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).cwd
    }

    /**
     * Only a CWD instance is stored; null or any other type makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).cwd = value as CWD
    }
}
