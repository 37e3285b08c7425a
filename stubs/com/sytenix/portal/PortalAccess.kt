// Stand-in for the mapping SDK's PortalAccess: who may see an item or a portal.
package com.sytenix.portal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public sealed class PortalAccess(internal val corePortalAccess: String) {
    public object Public : PortalAccess("public")
    public object Organization : PortalAccess("org")
    public object Shared : PortalAccess("shared")
    public object Private : PortalAccess("private")
    public class UnknownCase internal constructor(value: String) : PortalAccess(value)

    override fun toString(): String = corePortalAccess

    public companion object {
        internal fun unknownCase(value: String): PortalAccess = UnknownCase(value)
    }

    internal object Factory {
        fun convertToPublic(value: String): PortalAccess = when (value.lowercase()) {
            "public" -> Public
            "org", "account" -> Organization
            "shared" -> Shared
            "private" -> Private
            else -> UnknownCase(value)
        }
    }
}

internal object PortalAccessSerializer : KSerializer<PortalAccess> {
    override val descriptor = PrimitiveSerialDescriptor("PortalAccess", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PortalAccess = PortalAccess.Factory.convertToPublic(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: PortalAccess) = encoder.encodeString(value.corePortalAccess)
}
