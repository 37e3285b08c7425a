package app.sync

/** A sync job whose progress is logged under its tag. */
interface SyncTask {
    val tag: String
}
