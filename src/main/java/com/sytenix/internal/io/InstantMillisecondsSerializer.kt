package com.sytenix.internal.io

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.Instant

/**
 * A serializer for [Instant] that serializes the instant as a [Long] representing the
 * milliseconds since the Unix epoch.
 */
internal object InstantMillisecondsSerializer : KSerializer<Instant> {

    /**
     * LONG makes the JSON a bare number. For example, 1000 maps to 1970-01-01T00:00:01Z.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Instant", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Instant {
        return Instant.ofEpochMilli(decoder.decodeLong())
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        // Sub-millisecond precision is truncated, so a round trip loses nanoseconds. Instants
        // outside the Long millisecond range throw ArithmeticException.
        encoder.encodeLong(value.toEpochMilli())
    }
}
