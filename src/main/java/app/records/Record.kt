package app.records

/** A stored record that ChangeListeners are told about. */
open class Record(val id: String)
