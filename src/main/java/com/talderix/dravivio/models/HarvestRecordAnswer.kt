package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** One answer of a harvest record: the question and what was answered. */
open class HarvestRecordAnswer : EmbeddedRealmObject, Serializable {
    @SerializedName("Name")
    var name: String = ""

    @SerializedName("Alias")
    var alias: String = ""

    @SerializedName("Answer")
    var answer: String? = null

    @SerializedName("QuestionId")
    var questionId: Long = 0

    /** The question's label, as the history card shows it (the answer's name; not stored twice). */
    val questionLabel: String?
        get() = name

    /** The answer text, as the history card shows it (not stored twice). */
    val response: String?
        get() = answer

    constructor()
    constructor(name: String, alias: String, answer: String?, questionId: Long) {
        this.name = name
        this.alias = alias
        this.answer = answer
        this.questionId = questionId
    }
}
