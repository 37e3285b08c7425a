package app.records

/** What changed in a record: the names of the changed fields. */
class RecordDetail(val changedFields: List<String>)
