/*
 * Exposes License.orderDate as a mutable property reference; the setter accepts null or a
 * RealmInstant and throws on any other type.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderDateAccessor : MutablePropertyReference1Impl(License::class, "orderDate", "getOrderDate()Lio/realm/kotlin/types/RealmInstant;") {
    override fun get(obj: Any?): Any? = (obj as License).orderDate

    override fun set(obj: Any?, value: Any?) {
        (obj as License).orderDate = value as RealmInstant?
    }
}
