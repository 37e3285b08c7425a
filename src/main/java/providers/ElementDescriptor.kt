/*
 * Each instance is a provider function for one JSON element kind, the shape DescriptorProvider
 * takes, so the descriptor is looked up only when called.
 */
package providers

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Hands out the descriptor of one JSON element kind: 16 primitive, 17 null, 18 literal, 19 object,
 * any other kind array.
 */
class ElementDescriptor(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        16 -> JsonPrimitive.serializer().descriptor
        17 -> JsonNull.serializer().descriptor
        // Kind 18 builds a new string-kind primitive descriptor on each call, not one read from a
        // serializer.
        18 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        // Any number outside 16 to 19, for example 0 or 20, falls through to the array descriptor.
        19 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
