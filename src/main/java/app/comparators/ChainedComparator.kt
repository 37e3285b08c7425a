package app.comparators

import app.ui.hardcards.SolteVanFragment
import com.talderix.dravivio.models.CodeTableValue

/**
 * Orders customer spinner rows, picked by [kind]: 1 is the harvest-number card page of a
 * [SolteVanFragment], the primary user's row first and the others by name. Other kinds keep the
 * order (all rows compare equal).
 */
class ChainedComparator(private val kind: Int, private val owner: Any?) : Comparator<CodeTableValue> {
    override fun compare(a: CodeTableValue, b: CodeTableValue): Int {
        if (kind != 1) return 0
        val primaryId = (owner as SolteVanFragment).customerData().primaryUser?.id?.toString()
        return compareBy<CodeTableValue>({ it.valueId != primaryId }, { it.display ?: "" }).compare(a, b)
    }
}
