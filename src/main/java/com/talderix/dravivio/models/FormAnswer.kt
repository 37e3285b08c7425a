/*
 * Stores one form answer as an embedded Realm object, persisting the question type as an ordinal
 * Int behind an ignored QuestionType property.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.Ignore

class FormAnswer() : EmbeddedRealmObject {
    @SerializedName("Answer")
    var answer: String? = null

    // Realm stores the question type by its enum ordinal
    @SerializedName("QuestionType")
    private var questionTypeBacking: Int? = null

    @Ignore
    var questionType: QuestionType?
        get() = questionTypeBacking?.let { QuestionType.entries[it] }
        set(value) {
            questionTypeBacking = value?.ordinal
        }

    constructor(
        answer: String?,
        questionType: QuestionType?,
    ): this() {
        this.answer = answer

        // When it is null, the backing field keeps its default null.
        if (questionType != null) {
            this.questionType = questionType
        }
    }
}
