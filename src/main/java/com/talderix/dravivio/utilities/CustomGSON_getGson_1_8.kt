/*
 * Reads an AppVersion from a JSON string through AppVersion.fromString, recording any exception to
 * Crashlytics and returning null.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.services.AppVersion
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class CustomGSON_getGson_1_8 : JsonDeserializer<AppVersion?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AppVersion? {

        try {
            // A null or non-primitive element fails the as? cast, so the result is null without
            // anything being recorded.
            return (json as? JsonPrimitive)?.asString?.let {
                return@deserialize AppVersion.fromString(it)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            return null;
        }

    }
}
