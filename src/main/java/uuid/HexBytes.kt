package uuid

/**
 * Hex formatting of a Long's bytes for Uuid.toString.
 */
object HexBytes {
    private val HEX = "0123456789abcdef".toByteArray()

    /**
     * Writes bytes startIndex until endIndex of value (byte 0 is the most significant) as two
     * lower-case hex digits each into dst, starting at dstOffset.
     */
    @JvmStatic
    fun formatBytesInto(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) {
        var offset = dstOffset
        for (i in startIndex until endIndex) {
            val byte = (value shr ((7 - i) * 8)).toInt() and 0xFF
            dst[offset++] = HEX[byte shr 4]
            dst[offset++] = HEX[byte and 0x0F]
        }
    }
}
