package comparators

import com.talderix.dravivio.models.CodeTableValue

/**
 * Orders the choices of the harvest filter rows (adapters.FilterAdapter), newest year first:
 * kind 9 compares the years themselves (Int), kind 10 the year choices (CodeTableValue, by their
 * year text; a choice whose text is no year, such as the default label, goes last).
 */
class ValueComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        9 -> compareValues(b as Int?, a as Int?)
        else -> compareValues(
            (b as CodeTableValue?)?.desc?.toIntOrNull(),
            (a as CodeTableValue?)?.desc?.toIntOrNull()
        )
    }
}
