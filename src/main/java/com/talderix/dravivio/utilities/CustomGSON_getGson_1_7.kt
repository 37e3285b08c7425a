/*
 * Builds a QuestionAnswer from a JSON object in which label, questionNumber, rowIndex, columnIndex
 * and questionTypeId must all be present, since a missing one throws. The answer field is decoded
 * through the Gson context as CompositeQuestionCodeTableValue or Address2 according to
 * questionType, and is otherwise read as a string. Non-object input returns null, and any
 * exception is recorded to Crashlytics and also yields null.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CompositeQuestionCodeTableValue
import com.talderix.dravivio.models.QuestionAnswer
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.models.Address2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class CustomGSON_getGson_1_7 : JsonDeserializer<QuestionAnswer?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): QuestionAnswer? {
        try {
            if (json is JsonObject) {
                val json = json.asJsonObject
                val label = json["label"].asString
                val number = json["questionNumber"].asInt
                val rowIndex = json["rowIndex"].asInt
                val columnIndex = json["columnIndex"].asInt
                val id = json["questionTypeId"].asString
                // questionType is an ordinal: 0 picks the first entry, while an out-of-range
                // number throws and turns the whole answer into null.
                val type = json["questionType"]?.asInt?.let { QuestionType.entries[it] }
                // The answer's JSON shape depends on the question type
                val answer: Any = when (type) {
                    // A missing context or a null result from it leaves the answer as an empty
                    // string.
                    QuestionType.CodeTable, QuestionType.MultiSelect -> context?.deserialize<CompositeQuestionCodeTableValue>(
                        json["answer"],
                        CompositeQuestionCodeTableValue::class.java
                    ) ?: ""

                    QuestionType.Address -> context?.deserialize<Address2>(
                        json["answer"],
                        Address2::class.java
                    ) ?: ""

                    else -> json["answer"].asString

                }
                return QuestionAnswer(label, number, id, type, answer, rowIndex, columnIndex)
            } else {
                return null
            }

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            return null
        }
    }
}
