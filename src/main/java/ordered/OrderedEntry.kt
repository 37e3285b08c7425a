package ordered

/** An entry that SortComparator's default kind orders by its [order]. */
open class OrderedEntry(@JvmField val order: Int)
