/*
 * Mutable property reference to FormQuestion.placeHolderText; set casts to non-null String, so a
 * null value throws.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaceHolderTextProperty : MutablePropertyReference1Impl(
    FormQuestion::class,
    "placeHolderText",
    "getPlaceHolderText()Ljava/lang/String;"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).placeHolderText
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).placeHolderText = value as String
    }
}
