package com.sytenix.httpcore.authentication

import com.sytenix.io.JsonSerializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

/**
 * Represents a credential used for network authentication.
 */
@Serializable
public sealed class NetworkCredential : JsonSerializable {

    /**
     * Represents the status of credential validation.
     */
    public sealed class ValidationStatus {
        /**
         * The credential has not yet been validated.
         */
        public object NotValidated : ValidationStatus()

        /**
         * Status indicating a valid credential is given.
         */
        public object Valid : ValidationStatus()

        /**
         * Status indicating an invalid credential is given.
         */
        public object Invalid : ValidationStatus()
    }

    /**
     * Never written to JSON, so a credential restored by fromJsonOrNull always starts as
     * NotValidated, whatever its status was when it was serialized.
     */
    @Transient
    internal val validationStatus: MutableStateFlow<ValidationStatus> = MutableStateFlow(ValidationStatus.NotValidated)

    public companion object {
        /**
         * Deserializes a network credential serialized by [toJson] to create a [NetworkCredential] instance.
         *
         * @param json The JSON string containing the serialized network credential.
         * @return A [NetworkCredential], or null if the JSON could not be deserialized.
         * @see [toJson]
         */
        public fun fromJsonOrNull(json: String): NetworkCredential? {
            // Any decoding error, such as malformed JSON or an unknown type, is returned as null
            // rather than thrown.
            return runCatching {
                Json.decodeFromString(serializer(), json)
            }.getOrNull()
        }
    }

    /**
     * Serializes the [NetworkCredential] as a JSON string. The credential can be deserialized using [fromJsonOrNull].
     *
     * @return A JSON string representing the serialized network credential.
     * @see [fromJsonOrNull]
     */
    override fun toJson(): String {
        // Uses the sealed base serializer, so the JSON carries the type discriminator that
        // fromJsonOrNull needs to rebuild the right subclass.
        return Json.encodeToString(serializer(), this)
    }
}
