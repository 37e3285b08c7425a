package app.messaging

import org.json.JSONTokener

/** The shared serializers; json reads the JSON texts of stored event messages. */
class Serializers private constructor() {

    val json = Json()

    class Json {
        /** Reads one JSON value: a JSONObject, a JSONArray, a String, a Number, a Boolean or JSONObject.NULL. */
        fun parse(text: String): Any? = JSONTokener(text).nextValue()
    }

    companion object {
        private val shared = Serializers()

        @JvmStatic
        fun instance(): Serializers = shared
    }
}
