/*
 * Parses a JSON string into a LocalTime with LocalTime.parse, which takes ISO text such as 14:05
 * or 14:05:09.
 */
package com.talderix.dravivio.utilities

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalTime

class CustomGSON_getGson_1_4 : JsonDeserializer<LocalTime?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalTime {
        try {
            json.asJsonPrimitive.asString?.let { lt ->
                lt.let { return LocalTime.parse(it) }
            }
        }
        catch (ex: Exception) {
            // Any failure is recorded rather than thrown, including non-primitive input or text
            // such as 7:30 that lacks a two-digit hour.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        // After a failure the result is midnight, never null.
        return LocalTime.of(0, 0, 0)
    }
}
