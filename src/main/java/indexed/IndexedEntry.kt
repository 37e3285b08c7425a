package indexed

/** An entry that SortComparator 12 orders by its [index]. */
open class IndexedEntry(@JvmField val index: Int)
