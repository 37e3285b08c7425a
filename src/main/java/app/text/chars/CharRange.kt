/*
 * Inclusive char range whose empty instances (first > last) are all equal and all hash to -1.
 */
package app.text.chars

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {
    override fun equals(other: Any?): Boolean =
        other is CharRange && (first > last && other.first > other.last ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (first > last) -1
        else 31 * first.hashCode() + last.hashCode()

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * Here first is 1 and last is 0, so EMPTY equals every empty range.
         */
        val EMPTY = CharRange(1.toChar(), 0.toChar())
    }
}
