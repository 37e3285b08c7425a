package com.sytenix.internal.io

import com.sytenix.portal.LoadableImage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [KSerializer] implementation for [LoadableImage] that serializes it to its
 * uri string and deserializes it back into a [LoadableImage].
 */
internal object LoadableImageSerializer : KSerializer<LoadableImage> {
    /**
     * This getter builds a new descriptor on every access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("LoadableImage", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LoadableImage {
        // The decoded string is taken as the uri unchanged.
        return LoadableImage(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: LoadableImage) {
        // Serializing needs a non-null uri. An image without one throws NullPointerException.
        encoder.encodeString(value.uri!!)
    }
}
