package com.talderix.dravivio.models

/** How a custom data entry question's answer is entered (FormQuestion.inputAnswerInputTypeId). */
enum class QuestionAnswerInputType(val id: Int) {
    UNKNOWN(0), KEYBOARD(1), PICKER(2), RADIO(3), CHECKBOX(4), CAMERA(5), MAP(6);

    companion object {
        fun typeById(id: Int?): QuestionAnswerInputType = entries.firstOrNull { it.id == id } ?: UNKNOWN
        fun typeNameById(id: Int?): String = typeById(id).name
    }
}
