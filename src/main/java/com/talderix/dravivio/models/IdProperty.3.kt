package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object IdProperty : MutablePropertyReference1Impl(
    FormQuestion::class, "id", "getId()Ljava/lang/Long;"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).id
    /**
     * Any Number is accepted and narrowed to Long, e.g. Int 7 becomes 7L; null throws.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).id = (value as Number).toLong()
    }
}
