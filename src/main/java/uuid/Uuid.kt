/*
 * Holds a 128-bit identifier as two longs with value semantics: equality and hashing over both
 * halves, unsigned ordering, and the dashed hex text form.
 */
package uuid

import java.io.Serializable

class Uuid(
    @JvmField val mostSigBits: Long,
    @JvmField val leastSigBits: Long,
) : Comparable<Uuid>,
    Serializable {
    /**
     * Compares the high half first, unsigned, so a value with its top bit set sorts after all
     * values without it.
     */
    override fun compareTo(other: Uuid): Int {
        val mostCompare = java.lang.Long.compareUnsigned(mostSigBits, other.mostSigBits)
        return if (mostCompare != 0) {
            mostCompare
        } else {
            java.lang.Long.compareUnsigned(leastSigBits, other.leastSigBits)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false

        return mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits
    }

    override fun hashCode(): Int {
        // Both halves are folded with xor, so equal values hash alike, and swapping the halves
        // gives the same hash.
        return (mostSigBits xor leastSigBits).hashCode()
    }

    // Writes the hex digits in 8-4-4-4-12 groups separated by dashes.
    override fun toString(): String {
        // 36 bytes hold 32 hex digits plus dashes at indices 8, 13, 18 and 23.
        val result = ByteArray(36)
        HexBytes.formatBytesInto(mostSigBits, result, 0, 0, 4)
        result[8] = '-'.code.toByte()
        HexBytes.formatBytesInto(mostSigBits, result, 9, 4, 6)
        result[13] = '-'.code.toByte()
        HexBytes.formatBytesInto(mostSigBits, result, 14, 6, 8)
        result[18] = '-'.code.toByte()
        HexBytes.formatBytesInto(leastSigBits, result, 19, 0, 2)
        result[23] = '-'.code.toByte()
        HexBytes.formatBytesInto(leastSigBits, result, 24, 2, 8)
        return String(result, Charsets.US_ASCII)
    }

    companion object {
        @JvmField
        val NIL = Uuid(0, 0)
    }
}
