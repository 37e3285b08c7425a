/*
 * Reads a RealmInstant from either of two JSON shapes, chosen by whether the element is a
 * primitive. The first is a date string, parsed by CommonUtils.parseDateWithKnownFormats and
 * converted with toRealmInstant. The second is an object carrying seconds and nanoSeconds.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.services.toRealmInstant
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import io.realm.kotlin.types.RealmInstant
import java.lang.reflect.Type

class CustomGSON_getGson_1_5 : JsonDeserializer<RealmInstant?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RealmInstant? {
        // A string goes through parseDateWithKnownFormats and yields null when no date comes out.
        return if (json is JsonPrimitive) {
            val date = json.asJsonPrimitive.asString?.let { lt ->
                lt.let {
                    CommonUtils.parseDateWithKnownFormats(it)
                }
            }
            date?.let {
                it.toRealmInstant()
            }
        } else {
            val json = json.asJsonObject
            // An absent field counts as 0, so {"seconds": 90} gives 90 s and 0 ns past the epoch.
            RealmInstant.from(json["seconds"]?.asLong ?: 0, json["nanoSeconds"]?.asInt ?: 0)
        }
    }
}
