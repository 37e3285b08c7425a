// Stand-in for the mapping SDK's Field: a column of a feature table.
package com.sytenix.data

import com.sytenix.internal.jni.CoreElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

public class Field(
    public val fieldType: FieldType,
    public val name: String,
    public val alias: String = name,
    public val length: Int = if (fieldType == FieldType.Text) 255 else 0,
    public val editable: Boolean = fieldType != FieldType.Oid && fieldType != FieldType.GlobalId,
    public val nullable: Boolean = true
) {
    internal fun toJson(): JsonObject = JsonObject(mapOf(
        "name" to JsonPrimitive(name), "type" to JsonPrimitive(fieldType.esriType), "alias" to JsonPrimitive(alias),
        "length" to JsonPrimitive(length), "editable" to JsonPrimitive(editable), "nullable" to JsonPrimitive(nullable)
    ))

    public companion object {
        public fun convertToPublic(element: CoreElement): Field? = element.value as Field?

        internal fun fromJson(o: JsonObject): Field {
            val type = FieldType.fromEsri(o["type"]?.jsonPrimitive?.content ?: "")
            val name = o["name"]!!.jsonPrimitive.content
            return Field(
                type, name,
                o["alias"]?.jsonPrimitive?.content ?: name,
                o["length"]?.jsonPrimitive?.intOrNull ?: if (type == FieldType.Text) 255 else 0,
                o["editable"]?.jsonPrimitive?.booleanOrNull ?: (type != FieldType.Oid && type != FieldType.GlobalId),
                o["nullable"]?.jsonPrimitive?.booleanOrNull ?: true
            )
        }
    }

    public object Factory {
        public fun convertToPublic(value: Field?): Field? = value
    }
}
