/*
 * Mutable property reference to FormQuestion.questionType, an Int.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuestionTypeProperty : MutablePropertyReference1Impl(
    FormQuestion::class, "questionType", "getQuestionType()I"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).questionType
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).questionType = (value as Number).toInt()
    }
}
