// Stand-in for the mapping SDK's serializer of an envelope given as Esri geometry JSON.
package com.sytenix.geometry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.Json

internal object GeometryTransformingSerializer : KSerializer<Envelope> {
    override val descriptor = PrimitiveSerialDescriptor("Envelope", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Envelope =
        Geometry.fromJsonOrNull((decoder as JsonDecoder).decodeJsonElement().toString()) as? Envelope
            ?: throw IllegalArgumentException("Not envelope JSON")
    override fun serialize(encoder: Encoder, value: Envelope) =
        (encoder as JsonEncoder).encodeJsonElement(Json.parseToJsonElement(value.toJson()))
}
