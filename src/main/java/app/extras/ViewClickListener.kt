package app.extras

/**
 * The extras with no entries; every key reads as null.
 */
object ViewClickListener : BaseExtras() {
    override fun get(key: AttendanceState): Any? = null
}
