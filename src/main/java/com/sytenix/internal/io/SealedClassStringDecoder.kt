package com.sytenix.internal.io

import kotlinx.serialization.SerializationException

/**
 * An abstract class that can be extended for decoding sealed data encoded with [StringEncodable].
 * Called internally by [SealedClassStringSerializer].
 *
 * @param T the type of the value to be decoded.
 */
internal abstract class SealedClassStringDecoder<out T : StringEncodable> {
    /**
     * A map of encoding to subclass of `T`
     */
    abstract val decoder: Map<String, T>

    /**
     * @param encoding
     * @return The value, if an entry exists for the `encoding` in [decoder] that matches the
     * encoding, otherwise a [SerializationException] is thrown.
     */
    open fun decode(encoding: String): T {
        // Lookup is exact and case-sensitive, so "Foo" does not match a "foo" key.
        val item = decoder[encoding]
        if (item != null) {
            return item
        } else {
            // Unknown strings, including the empty string, fail deserialization here. Subclasses
            // override decode to map them instead.
            throw SerializationException("Unknown string encountered: $encoding")
        }
    }
}
