package com.talderix.dravivio.utilities

import com.google.gson.JsonArray

/**
 * A model that takes over a JSON array Gson could not assign to one of its fields itself: the
 * implementer fills [obj] from [property] and returns what the field gets.
 */
interface Assignable {
    fun postProcessDeserialization(property: JsonArray, obj: Any): Any
}
