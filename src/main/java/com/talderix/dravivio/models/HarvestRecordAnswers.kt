/*
 * Holds a list of form answers as an embedded Realm object, which Gson maps to the
 * FormQuestionsAndResponses key.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

open class HarvestRecordAnswers(
    @SerializedName("FormQuestionsAndResponses")
    var answerList: RealmList<HarvestRecordAnswer> = realmListOf()
) : Serializable, EmbeddedRealmObject
