/*
 * Exposes License.additionalEndDate as a mutable property reference; get and set cast the receiver
 * to License, and set casts the value to RealmInstant?, so a wrong type throws ClassCastException.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalEndDateAccessor : MutablePropertyReference1Impl(License::class, "additionalEndDate", "getAdditionalEndDate()Lio/realm/kotlin/types/RealmInstant;") {
    override fun get(obj: Any?): Any? = (obj as License).additionalEndDate

    override fun set(obj: Any?, value: Any?) {
        (obj as License).additionalEndDate = value as RealmInstant?
    }
}
