package com.sytenix.internal.io

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [KSerializer] implementation for serializing and deserializing sealed class objects that
 * implement [StringEncodable]. This is used to serialize and deserialize StringEncodables that are
 * exposed publicly. This serializer uses the encoding string provided by the [StringEncodable] as
 * the serialized string value. The provided [sealedClassDecoder] wil be used to decode the encoding
 * string to the correct subclass of [T] for deserialization and throw an error if an unsupported
 * encoding string is encountered.
 *
 * @param T : [StringEncodable] the sealed class that will be decoded into.
 */
internal open class SealedClassStringSerializer<T : StringEncodable>(
    private val sealedClassDecoder: SealedClassStringDecoder<T>
) : KSerializer<T> {

    /**
     * The serial name is the literal "javaClass" for every T, not the name of T.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("javaClass", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): T {
        // Whether an unknown string throws SerializationException or maps to an unknown value
        // depends on the decoder subclass passed in.
        return sealedClassDecoder.decode(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: T) {
        // For a round trip, sealedClassDecoder must map this encoding back to an equal value.
        encoder.encodeString(value.encoding)
    }
}
