package app.ranges

/**
 * A cell of a composite question's answer grid: [start] is the row index and [end] the question
 * index within that row (ViewClickListener reports the first invalid one, AdapterUpdater scrolls
 * to it).
 */
data class DateRange(@JvmField val start: Int, @JvmField val end: Int)
