/*
 * Builds a RealmDictionary from a JSON object, deserializing each value as clazzT through the Gson
 * context and dropping values that come back null.
 */
package com.talderix.dravivio.utilities

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.RealmDictionary
import java.lang.reflect.Type

open class RealmDictionaryDeserializer <T>(
    val clazzT: Class<T>
) : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RealmDictionary<T> {
        val dictionary = realmDictionaryOf<T>()

        // A null json throws NullPointerException, a non-object throws IllegalStateException, and
        // a null context yields an empty dictionary; {"a":1,"b":null} gives only key a.
        json!!.asJsonObject.let { jsonObject ->
            jsonObject.entrySet()?.forEach { entry ->
                context?.deserialize<T>(entry.value, clazzT)?.let { deserialized ->
                    dictionary.putIfAbsent(entry.key, deserialized)
                }
            }
        }
        return dictionary
    }
}
