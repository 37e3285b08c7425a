package com.sytenix.internal.io

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * A serializer for [kotlinx.serialization.json] when dealing with data that could be
 * either returned as a [List] or as a single value.
 *
 * A single value is wrapped into a [JsonArray] before it is deserialized with a list
 * serializer of the provided [tSerializer].
 *
 * ##### Note
 * **Only deserialization is transformed.**
 */
internal open class ListOrSingletonSerializer<T : Any> (tSerializer: KSerializer<T>): JsonTransformingSerializer<List<T>>(
     ListSerializer(tSerializer),
 ){
    override fun transformDeserialize(element: JsonElement): JsonElement {

        if (element !is JsonArray) {
            // A bare value is wrapped, so "a" becomes ["a"] and an object becomes a one-element
            // list. JsonNull is wrapped too, giving [null].
            return JsonArray(listOf(element))
        }
        // An array passes through unchanged, so an empty array yields an empty list.
        return element
    }

}
