/*
 * Exposes License.validThroughDate as a mutable property reference; get and set cast the receiver
 * to License, and set throws unless the value is null or a RealmInstant.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ValidThroughDateAccessor : MutablePropertyReference1Impl(License::class, "validThroughDate", "getValidThroughDate()Lio/realm/kotlin/types/RealmInstant;") {
    override fun get(obj: Any?): Any? = (obj as License).validThroughDate

    override fun set(obj: Any?, value: Any?) {
        (obj as License).validThroughDate = value as RealmInstant?
    }
}
