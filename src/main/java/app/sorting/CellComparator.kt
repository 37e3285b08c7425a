package app.sorting

/** The comparators of the history and tag lists, under the name the harvest history uses. */
typealias CellComparator = SortComparator
