package app.extras

/**
 * Extra values keyed by AttendanceState keys; subclasses decide how a key is looked up.
 */
abstract class BaseExtras {
    val extras: MutableMap<AttendanceState, Any?> = LinkedHashMap()

    abstract fun get(key: AttendanceState): Any?
}
