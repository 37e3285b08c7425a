/*
 * Builds a RealmList from a JSON array, deserializing each element as clazz and skipping null
 * results, so [1,null,2] read as Int gives [1,2].
 */
package com.talderix.dravivio.utilities

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.kotlin.ext.toRealmList
import java.lang.reflect.Type

open class RealmListDeserializer<T>(val clazz: Class<T>)
    : JsonDeserializer<Any>
{
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): io.realm.kotlin.types.RealmList<T> {
        val ret = emptyList<T>().toRealmList()
        // Anything other than an array, null included, throws with the JSON text in the message.
        if(json !is JsonArray) {
            throw IllegalStateException("Not a JSON Array: $json")
        }
        json.forEach{
            val cmp : T? = context?.deserialize(it, clazz)
            cmp?.let { state -> ret.add(state) }
        }
        return ret
    }
}
