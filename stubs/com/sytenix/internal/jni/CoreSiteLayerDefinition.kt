// Stand-in for the mapping SDK's native-core floor site layer definition, kept as JSON.
package com.sytenix.internal.jni

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

public class CoreSiteLayerDefinition(
    public val layerId: String,
    public val nameField: String,
    public val siteIdField: String
) : CoreJSONObject {
    public val unknownJSON: CoreDictionary = CoreDictionary(CoreElementType.STRING, CoreElementType.VARIANT)
    public val unsupportedJSON: CoreDictionary = CoreDictionary(CoreElementType.STRING, CoreElementType.VARIANT)

    override fun toJSON(): String = JsonObject(mapOf("layerId" to layerId, "nameField" to nameField, "siteIdField" to siteIdField)
        .mapValues { JsonPrimitive(it.value) }).toString()

    public companion object {
        public fun fromJSON(json: String): CoreSiteLayerDefinition {
            val o = Json.parseToJsonElement(json).jsonObject
            fun s(k: String) = o[k]?.jsonPrimitive?.content ?: throw IllegalArgumentException("No $k")
            return CoreSiteLayerDefinition(s("layerId"), s("nameField"), s("siteIdField"))
        }
    }
}
