// Stand-in for the mapping SDK's serializer of a PortalItem as its item JSON text.
package com.sytenix.mapping

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PortalItemSerializer : KSerializer<PortalItem> {
    override val descriptor = PrimitiveSerialDescriptor("PortalItem", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PortalItem = PortalItem(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: PortalItem) = encoder.encodeString(value.url)
}
