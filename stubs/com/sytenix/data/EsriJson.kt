// Stand-in for the mapping SDK's reading and writing of features as Esri JSON
// ({"attributes": {...}, "geometry": {...}}).
package com.sytenix.data

import com.sytenix.geometry.Geometry
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

internal object EsriJson {
    fun toValue(e: JsonElement?): Any? = when (e) {
        null, JsonNull -> null
        is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.doubleOrNull ?: e.content
        is JsonArray -> e.map { toValue(it) }
        is JsonObject -> e.mapValues { toValue(it.value) }
    }

    fun toJson(v: Any?): JsonElement = when (v) {
        null -> JsonNull
        is Boolean -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is java.util.Date -> JsonPrimitive(v.time)
        is java.time.Instant -> JsonPrimitive(v.toEpochMilli())
        is Iterable<*> -> JsonArray(v.map { toJson(it) })
        is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
        else -> JsonPrimitive(v.toString())
    }

    fun attributes(o: JsonObject): MutableMap<String, Any?> =
        o["attributes"]?.jsonObject?.mapValuesTo(LinkedHashMap()) { toValue(it.value) } ?: LinkedHashMap()

    fun geometry(o: JsonObject, spatialReference: JsonObject?): Geometry? {
        val g = o["geometry"] as? JsonObject ?: return null
        val withSr = if (g.containsKey("spatialReference") || spatialReference == null) g else JsonObject(g + ("spatialReference" to spatialReference))
        return Geometry.fromJsonOrNull(withSr.toString())
    }

    fun feature(attributes: Map<String, Any?>, geometry: Geometry?): JsonObject = JsonObject(buildMap {
        put("attributes", toJson(attributes))
        geometry?.let { put("geometry", Json.parseToJsonElement(it.toJson())) }
    })
}
