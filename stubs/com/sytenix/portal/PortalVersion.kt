// Stand-in for the mapping SDK's PortalVersion: the portal's "currentVersion", e.g. "2024.2".
package com.sytenix.portal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public class PortalVersion(public val version: String) {
    override fun toString(): String = version
}

internal object PortalVersionTransformingSerializer : KSerializer<PortalVersion> {
    override val descriptor = PrimitiveSerialDescriptor("PortalVersion", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PortalVersion = PortalVersion(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: PortalVersion) = encoder.encodeString(value.version)
}
