package analytics

import app.tealium.Significance

/** What the feeding calendar's sort (SortComparator 28, major periods first) reads of a period. */
open class TealiumEvent(@JvmField val significance: Significance)
