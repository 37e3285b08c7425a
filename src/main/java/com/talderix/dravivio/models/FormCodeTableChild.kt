package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A child entry of a form code table. */
open class FormCodeTableChild : EmbeddedRealmObject, Serializable {
    @SerializedName("ParentValueId")
    var parentValueId: String? = null

    @SerializedName("ValueId")
    var valueId: String? = null

    @SerializedName("Display")
    var display: String? = null

    @SerializedName("CodeTableId")
    var codeTableId: Long? = null

    // A question shown for one answer of another (a WMA question per land type): the parent
    // question, the answer that selects the child, and the child question.
    @SerializedName("QuestionID")
    var questionID: Long? = null

    @SerializedName("Answer")
    var answer: String? = null

    @SerializedName("ChildQuestionID")
    var childQuestionID: Long? = null
}
