// Stand-in for the mapping SDK's native-core Arcade expression: its text, title, name and return type,
// kept as popup-expression JSON.
package com.sytenix.internal.jni

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

public class CoreArcadeExpression(
    public val expression: String,
    public val title: String,
    public val name: String,
    public val returnType: String
) : CoreJSONObject {
    public val unknownJSON: CoreDictionary = CoreDictionary(CoreElementType.STRING, CoreElementType.VARIANT)
    public val unsupportedJSON: CoreDictionary = CoreDictionary(CoreElementType.STRING, CoreElementType.VARIANT)

    /**
     * Only these four keys are written and fromJSON reads no others, so both dictionaries stay
     * empty; the SDK keeps unrecognised keys there and writes them back.
     */
    override fun toJSON(): String = buildJsonObject {
        put("expression", JsonPrimitive(expression))
        put("title", JsonPrimitive(title))
        put("name", JsonPrimitive(name))
        put("returnType", JsonPrimitive(returnType))
    }.toString()

    public companion object {
        public fun fromJSON(json: String): CoreArcadeExpression {
            val o = Json.parseToJsonElement(json).jsonObject
            return CoreArcadeExpression(
                o["expression"]?.jsonPrimitive?.content ?: throw IllegalArgumentException("No expression"),
                o["title"]?.jsonPrimitive?.content.orEmpty(),
                o["name"]?.jsonPrimitive?.content.orEmpty(),
                o["returnType"]?.jsonPrimitive?.content ?: "automatic"
            )
        }
    }
}
