package com.talderix.dravivio.utilities

import com.talderix.dravivio.services.toDate
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.realm.kotlin.types.RealmInstant
import java.lang.reflect.Type

class CustomGSON_getGson_1_6 : JsonSerializer<RealmInstant> {
    override fun serialize(
        src: RealmInstant,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Stores the text form of toDate()'s result; reading it back depends on parseDateWithKnownFormats
        // in CustomGSON_getGson_1_5 accepting that form.
        return JsonPrimitive(src.toDate().toString())
    }
}
