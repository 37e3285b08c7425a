/*
 * Exposes License.description as a mutable property reference; set casts the value to non-null
 * String, so passing null throws.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DescriptionAccessor : MutablePropertyReference1Impl(License::class, "description", "getDescription()Ljava/lang/String;") {
    override fun get(obj: Any?): Any? = (obj as License).description

    override fun set(obj: Any?, value: Any?) {
        (obj as License).description = value as String
    }
}
