/*
 * Mutable property reference to FormQuestion.noQuestionID; set casts to Int?, so null is accepted
 * and stored.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NoQuestionIdProperty : MutablePropertyReference1Impl(
    FormQuestion::class,
    "noQuestionID",
    "getNoQuestionID()Ljava/lang/Integer;"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).noQuestionID
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).noQuestionID = value as Int?
    }
}
