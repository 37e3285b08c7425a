/*
 * Exposes License.licenseDateTypeID as a mutable property reference whose setter takes null or an
 * Int and throws on any other type.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenseDateTypeIDAccessor : MutablePropertyReference1Impl(License::class, "licenseDateTypeID", "getLicenseDateTypeID()Ljava/lang/Integer;") {
    override fun get(obj: Any?): Any? = (obj as License).licenseDateTypeID

    override fun set(obj: Any?, value: Any?) {
        (obj as License).licenseDateTypeID = value as Int?
    }
}
