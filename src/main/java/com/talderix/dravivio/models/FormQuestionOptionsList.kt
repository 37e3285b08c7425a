/*
 * Holds a question's options as a Realm-stored list of strings, read from the JSON "Options" key.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/** The options of a question (FormQuestion.options, JSON "QuestionOpt"). */
open class FormQuestionOptionsList : EmbeddedRealmObject, Serializable {
    /**
     * Starts as an empty list rather than null, so readers can iterate it before a value is set.
     */
    @SerializedName("Options")
    var options: RealmList<String> = realmListOf()
}
