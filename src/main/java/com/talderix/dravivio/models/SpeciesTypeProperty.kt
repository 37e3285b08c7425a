package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Wraps FormType.speciesType as a mutable property reference; get and set cast the receiver to
 * FormType and pass the nullable String through.
 */
object SpeciesTypeProperty : MutablePropertyReference1Impl(
    FormType::class,
    "speciesType",
    "getSpeciesType()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).speciesType

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).speciesType = value as String?
    }
}
