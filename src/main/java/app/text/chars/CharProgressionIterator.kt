/*
 * Yields chars from first to last by step, returning last once; a progression with first past last
 * in step's direction starts exhausted.
 */
package app.text.chars

class CharProgressionIterator(first: Char, last: Char, private val step: Int): CharIterator() {
    private val end = last.code
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Int = if (hasNext) first.code else end

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // For 'a' to 'e' with step 2, it yields a, c, e, and reaching e ends the iteration.
        if (value == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
