package app.text.chars

/**
 * Chars from start towards endInclusive in whole steps; a step of 0 is not allowed.
 */
open class CharProgression(start: Char, endInclusive: Char, val step: Int = 1) : Iterable<Char> {
    init {
        require(step != 0) { "Step must be non-zero." }
    }

    val first: Char = start
    val last: Char = endInclusive

    override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)
}
