// Stand-in for the mapping SDK's PortalMode: single- or multi-tenant portal.
package com.sytenix.portal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public sealed class PortalMode(internal val value: String) {
    public object SingleTenant : PortalMode("singletenant")
    public object MultiTenant : PortalMode("multitenant")
}

internal object PortalModeSerializer : KSerializer<PortalMode> {
    override val descriptor = PrimitiveSerialDescriptor("PortalMode", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PortalMode =
        if (decoder.decodeString().equals("multitenant", true)) PortalMode.MultiTenant else PortalMode.SingleTenant
    override fun serialize(encoder: Encoder, value: PortalMode) = encoder.encodeString(value.value)
}
