package com.talderix.dravivio.models

/** The kind of answer a custom data entry question takes (FormQuestion.inputAnswerTypeId). */
enum class QuestionAnswerType(val id: Int) {
    UNKNOWN(0), TEXT(1), NUMBER(2), DATE(3), SELECT(4), MULTI_SELECT(5), BOOLEAN(6), GPS(7), PHOTO(8);

    companion object {
        fun typeById(id: Int?): QuestionAnswerType = entries.firstOrNull { it.id == id } ?: UNKNOWN
        fun typeNameById(id: Int?): String = typeById(id).name
    }
}
