package app.updates

/** Told when a keyed value changes: the new value first, then its key. */
interface UpdateListener {
    fun onValueUpdated(value: Any?, key: String)
}
