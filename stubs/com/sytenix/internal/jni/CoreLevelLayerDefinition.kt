// Stand-in for the mapping SDK's native-core floor level layer definition: the layer and the names of
// its level fields, kept as JSON.
package com.sytenix.internal.jni

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

public class CoreLevelLayerDefinition(
    public val layerId: String,
    public val levelIdField: String,
    public val levelNumberField: String,
    public val shortNameField: String,
    public val longNameField: String,
    public val verticalOrderField: String,
    public val facilityIdField: String
) : CoreJSONObject {
    public val unknownJSON: CoreDictionary = CoreDictionary(CoreElementType.STRING, CoreElementType.VARIANT)
    public val unsupportedJSON: CoreDictionary = CoreDictionary(CoreElementType.STRING, CoreElementType.VARIANT)

    override fun toJSON(): String = JsonObject(mapOf(
        "layerId" to layerId, "levelIdField" to levelIdField, "levelNumberField" to levelNumberField,
        "shortNameField" to shortNameField, "longNameField" to longNameField,
        "verticalOrderField" to verticalOrderField, "facilityIdField" to facilityIdField
    ).mapValues { JsonPrimitive(it.value) }).toString()

    public companion object {
        public fun fromJSON(json: String): CoreLevelLayerDefinition {
            val o = Json.parseToJsonElement(json).jsonObject
            fun s(k: String) = o[k]?.jsonPrimitive?.content ?: throw IllegalArgumentException("No $k")
            return CoreLevelLayerDefinition(s("layerId"), s("levelIdField"), s("levelNumberField"), s("shortNameField"),
                s("longNameField"), s("verticalOrderField"), s("facilityIdField"))
        }
    }
}
