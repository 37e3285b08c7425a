/*
 * Writes a LocalTime as a JSON string holding its toString text, which CustomGSON_getGson_1_4
 * reads back with LocalTime.parse.
 */
package com.talderix.dravivio.utilities

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalTime

class CustomGSON_getGson_1_3 : JsonSerializer<LocalTime> {
    override fun serialize(
        src: LocalTime,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Zero seconds are dropped from the text, so 07:30:00 is written as 07:30.
        return JsonPrimitive(src.toString())
    }
}
