package app.callbacks2

import app.records.Record
import app.records.RecordDetail

/** Told when a record changes, with the detail of what changed. */
interface ChangeListener {
    fun onChanged(record: Record, detail: RecordDetail)
}
