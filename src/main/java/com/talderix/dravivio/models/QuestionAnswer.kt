/*
 * Models one answer cell, placed by row and column, within a repeating composite question. The
 * companion decodes a stored answer string into rows of QuestionAnswer through the shared Gson
 * instance. Those rows are then formatted as label-value text, counted for a summary, or checked
 * for emptiness when the question is required.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.services.RetrofitApiClient
import com.google.gson.reflect.TypeToken

class QuestionAnswer(
    val label: String?,
    val questionNumber: Int,
    val questionTypeId: String?,
    val questionType: QuestionType?,
    var answer: Any,
    val rowIndex: Int,
    val columnIndex: Int
) {
    companion object {
        fun getDisplayFromList(answerString: String?): String {
            val list = getListFromAnswerString(answerString)
            val displayList: MutableList<String> = mutableListOf()
            list?.forEach {
                var s = ""
                // Each cell appends "label: value\n". Drop-down and code-table answers use their
                // text, customer addresses use their formatted form, and strings are used as is;
                // any other answer leaves the value empty.
                it.forEach { questionAnswer ->
                    s += questionAnswer.label + ": " + (
                            if(
                                    (questionAnswer.questionType == QuestionType.DropDown
                                    || questionAnswer.questionType == QuestionType.CodeTable)
                                    && questionAnswer.answer is CompositeQuestionCodeTableValue
                            ) {
                                (questionAnswer.answer as CompositeQuestionCodeTableValue).text + "\n"
                            } else
                                if(questionAnswer.questionType == QuestionType.CustomerAddress) {
                                    (questionAnswer.answer as CompositeQuestionAddress).toFormattedString() + "\n"
                            } else
                        if(questionAnswer.answer is String) questionAnswer.answer.toString() + "\n"
                            else ""
                                    )
                }
                displayList.add(s)
            }
            // Each row already ends in a newline, so joining with another newline leaves a blank
            // line between rows, and the regex strips only the final one. For example, rows "a:
            // 1\n" and "b: 2\n" give "a: 1\n\nb: 2".
            return displayList
                .joinToString("\n")
                .replace(Regex("\n$"), "")
        }

        fun getFormDisplayFromList(question: FormQuestion): String {
            val list = getListFromAnswerString(question.answer)
            // A null answer decodes to null and shows a count of 0; two rows for label "Pets" give
            // "Pets count: 2".
            return question.label + " count: " + (list?.size ?: 0)
        }

        fun getListFromAnswerString(answerString: String?): List<List<QuestionAnswer>>? {
            return RetrofitApiClient.gson.fromJson(
                answerString,
                AnswerListTypeToken.type
            )
        }

        fun validateAnswers(question: FormQuestion): String? {
            val list = getListFromAnswerString(question.answer)
            // Flattening counts cells across all rows, so a required question whose rows are all
            // empty still fails. The label is returned as the message, and null means the answers
            // are valid.
            val flattenedList = list?.flatten()
            return if (question.isRequired && flattenedList.isNullOrEmpty())
                question.label.toString()
            else
                null
        }

        object AnswerListTypeToken : TypeToken<List<List<QuestionAnswer>>>()
    }
}
