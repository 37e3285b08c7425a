package com.talderix.dravivio.utilities

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

/**
 * Turns a JSON string into a Date through CommonUtils.parseDateWithKnownFormats; a non-primitive value
 * makes asJsonPrimitive throw, and nothing here catches it.
 */
class CustomGSON_getGson_1_2 : JsonDeserializer<Date?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        json.asJsonPrimitive.asString?.let { lt ->
            return CommonUtils.parseDateWithKnownFormats(lt)
        }
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Date format not found for ${json.asJsonPrimitive.asString}"))
        return null
    }
}
