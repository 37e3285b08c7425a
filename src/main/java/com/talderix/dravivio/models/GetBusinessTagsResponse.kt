/*
 * Stores a Realm-backed list of tag and pin pairs and grades a form question's JSON answer against
 * them.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class GetBusinessTagsResponse : RealmObject {
    fun isValid(question: FormQuestion): HarvestTagBusinessPin.AnswerResult {
        val pin = HarvestTagBusinessPin.fromJson(question.answer)
        // An optional question whose answer reports leftBlank() counts as right, while a required
        // one falls through to LeftBlank.
        if (pin.leftBlank() && !question.isRequired) {
            return HarvestTagBusinessPin.AnswerResult.AnsweredRight
        }
        return if (!pin.leftBlank()) {
            // The answer is right only if one stored entry matches both tagNum and businessPin, so
            // a known tag with a different pin is AnsweredWrong.
            val match = businessTags.find {
                it.tagNum == pin.tagNum && it.businessPin == pin.businessPin
            }
            if (match != null) HarvestTagBusinessPin.AnswerResult.AnsweredRight else HarvestTagBusinessPin.AnswerResult.AnsweredWrong
        } else {
            HarvestTagBusinessPin.AnswerResult.LeftBlank
        }
    }

    var businessTags: RealmList<HarvestTagBusinessPin> = realmListOf()
}
