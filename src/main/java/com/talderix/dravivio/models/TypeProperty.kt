package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TypeProperty : MutablePropertyReference1Impl(
    FormQuestion::class, "type", "getType()Ljava/lang/String;"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).type
    /**
     * Casts to non-null String, so setting null throws instead of clearing type.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).type = value as String
    }
}
