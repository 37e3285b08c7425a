package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Wraps FormType.speciesID as a mutable property reference; set accepts null or an Int and throws
 * for any other value.
 */
object SpeciesIDProperty : MutablePropertyReference1Impl(
    FormType::class,
    "speciesID",
    "getSpeciesID()Ljava/lang/Integer;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).speciesID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).speciesID = value as Int?
    }
}
