// Stand-in for the mapping SDK's serializer of a portal's basemap JSON into a Basemap.
package com.sytenix.mapping

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.Json

internal object BasemapTransformingSerializer : KSerializer<Basemap> {
    override val descriptor = PrimitiveSerialDescriptor("Basemap", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Basemap =
        Basemap.fromJson((decoder as JsonDecoder).decodeJsonElement().toString())
    override fun serialize(encoder: Encoder, value: Basemap) =
        (encoder as JsonEncoder).encodeJsonElement(Json.parseToJsonElement(value.toJson()))
}
