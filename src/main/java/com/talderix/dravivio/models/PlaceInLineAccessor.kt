/*
 * Exposes License.placeInLine as a mutable property reference; set casts the value to Int?, so a
 * non-Int value throws.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInLineAccessor : MutablePropertyReference1Impl(License::class, "placeInLine", "getPlaceInLine()Ljava/lang/Integer;") {
    override fun get(obj: Any?): Any? = (obj as License).placeInLine

    override fun set(obj: Any?, value: Any?) {
        (obj as License).placeInLine = value as Int?
    }
}
