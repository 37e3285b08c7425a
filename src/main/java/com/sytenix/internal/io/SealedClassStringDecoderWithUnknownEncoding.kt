package com.sytenix.internal.io

/**
 * An abstract class that must be extended for decoding sealed data encoded with [StringEncodable].
 * Called internally by [SealedClassStringSerializer]. This must be returned as a subtype [UnknownStringEncodable].
 *
 * @param T the type of the value to be decoded.
 */
internal abstract class SealedClassStringDecoderWithUnknownEncoding<T : UnknownStringEncodable> : SealedClassStringDecoder<T>() {
    /**
     * @param encoding
     * @return The value, if an entry exists for the `encoding` in [decoder] that matches the
     * encoding, otherwise the result of [unknownCase], which is a subtype of [UnknownStringEncodable].
     */
    override fun decode(encoding: String): T {
        val item = decoder[encoding]
        if (item != null) {
            return item
        } else {
            // Strings not found in decoder never throw here. They go to unknownCase with the raw
            // string, so values outside the known set still decode.
            return unknownCase(encoding)
        }
    }

    /**
     * Function to be called if the input string does not match any of the encoding strings.
     *
     * @param unknownEncoding
     * @return A subclass of [UnknownStringEncodable] that will contain the [unknownEncoding] string value
     * if the given encoding does not match any of the values in [decoder].
     */
    abstract fun unknownCase(unknownEncoding: String): T
}
