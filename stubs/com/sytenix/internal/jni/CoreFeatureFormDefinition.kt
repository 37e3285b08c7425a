// Stand-in for the mapping SDK's native-core feature form definition: a form's title, description and
// field elements, as form JSON ({"title", "description", "formElements": [{"label", "fieldName"}]}).
package com.sytenix.internal.jni

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

public class CoreFeatureFormDefinition(private val json: JsonObject) : CoreJSONObject {
    public val title: String get() = json["title"]?.jsonPrimitive?.content.orEmpty()
    public val description: String get() = json["description"]?.jsonPrimitive?.content.orEmpty()

    /** (label, field name) of each field element. */
    public val fieldElements: List<Pair<String, String>>
        get() = json["formElements"]?.jsonArray.orEmpty().mapNotNull { e ->
            val o = e.jsonObject
            o["fieldName"]?.jsonPrimitive?.content?.let { (o["label"]?.jsonPrimitive?.content ?: it) to it }
        }

    override fun toJSON(): String = json.toString()

    public companion object {
        public fun fromJSON(text: String): CoreFeatureFormDefinition = CoreFeatureFormDefinition(Json.parseToJsonElement(text).jsonObject)
    }
}
