/*
 * Holds a tag number and business pin pair that Realm stores embedded in a parent object and Gson
 * maps to the JSON keys TagNumber and businessPin; fromJson falls back to an empty instance
 * instead of throwing.
 */
package com.talderix.dravivio.models

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

class HarvestTagBusinessPin : EmbeddedRealmObject, Serializable {
    @SerializedName("TagNumber")
    var tagNum: Int? = null
    @SerializedName("businessPin")
    var businessPin: Int? = null

    enum class PropertyName {
        TagNumber, BusinessPin
    }

    enum class AnswerResult {
        AnsweredRight, AnsweredWrong, LeftBlank
    }

    /**
     * Only a pair with both fields null counts as blank, so a single filled value does not.
     */
    fun leftBlank(): Boolean {
        return tagNum == null && businessPin == null
    }

    fun toJsonString(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJson(obj : String?) : HarvestTagBusinessPin {
            return try {
                // Gson returns null for null input, so this yields an empty instance.
                Gson().fromJson(obj, HarvestTagBusinessPin::class.java) ?: HarvestTagBusinessPin()
            } catch (e:Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                HarvestTagBusinessPin()
            }
        }
    }

    override fun toString() : String {
        return "Tag Number: $tagNum\nBusiness Pin: $businessPin"
    }
}
