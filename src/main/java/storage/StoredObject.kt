package storage

import com.google.gson.Gson
import com.google.gson.stream.JsonReader

/** An object that is kept as JSON (the offline harvest queue) and read back from it. */
interface StoredObject {
    fun toJson(gson: Gson): String

    fun fromJson(gson: Gson, json: JsonReader): StoredObject?
}
