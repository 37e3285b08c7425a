package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.GsonPostProcessable
import com.google.gson.JsonArray
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import json.JsonName
import java.io.Serializable

class DraviVioGameCheckSettings: EmbeddedRealmObject, Serializable, GsonPostProcessable, SyncOnDemandSettings {
    @JsonName("HarvestHistoryDepthInDays")
    var harvestHistoryDepthInDays: Int? = null

    @JsonName("HarvestLimits")
    var harvestLimits: HarvestLimits? = null

    @JsonName("FilteringOptions")
    var filteringOptions: FilteringOptions? = FilteringOptions()

    @JsonName("FormLoadError")
        var formLoadError: String = "There was a problem retrieving the form or survey. Please try again later or connect support.";

    @JsonName("FormValidationErrorText")
    var formValidationErrorText: String = "Please check your answers - Highlighted Fields need Attention:"

    @JsonName("IgnoreQuestionAlias")
    var ignoreQuestionAlias: RealmList<String> = realmListOf()

    @JsonName("FeralSwineTransportFormID")
    var feralSwineTransportFormID: Int = -1

    @JsonName("ImageDimensionThreshold")
    var imageDimensionThreshold: Int = 1280

    @JsonName("ImageQuality")
    var imageQuality: Int = 100
    /**
     * Narrows the shared settings type with a plain cast, so it throws ClassCastException when
     * given any other SyncOnDemandSettings type.
     */
    fun up(settings : SyncOnDemandSettings) : DraviVioGameCheckSettings {
        return settings as DraviVioGameCheckSettings;
    }

    /**
     * Replaces obj's ignoreQuestionAlias with the string value of each element in property, kept
     * in order, so an empty array leaves it empty. The filled list stays on obj, and the caller
     * gets a new empty list back. Each element must be a primitive, because asString throws on
     * objects and on arrays that don't hold exactly one element.
     */
    override fun postProcessDeserialization(property : JsonArray, obj : Any): Any {
        if(property.asJsonArray != null) {
            val primitiveString = property as JsonArray
            (obj as DraviVioGameCheckSettings).ignoreQuestionAlias =  realmListOf()
            primitiveString.forEach {
                obj.ignoreQuestionAlias.add(it.asString)
            }
            return realmListOf()
        }
        return ""
    }

    /**
     * Two settings are equal only when all nine fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraviVioGameCheckSettings) return false

        if (harvestHistoryDepthInDays != other.harvestHistoryDepthInDays) return false
        if (harvestLimits != other.harvestLimits) return false
        if (filteringOptions != other.filteringOptions) return false
        if (formLoadError != other.formLoadError) return false
        if (formValidationErrorText != other.formValidationErrorText) return false
        if (ignoreQuestionAlias != other.ignoreQuestionAlias) return false
        if (feralSwineTransportFormID != other.feralSwineTransportFormID) return false
        if (imageDimensionThreshold != other.imageDimensionThreshold) return false
        if (imageQuality != other.imageQuality) return false

        return true
    }

}
