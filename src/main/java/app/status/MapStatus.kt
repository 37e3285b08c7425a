package app.status

/** Where a downloaded map's background work stands, as the downloaded-maps list shows it. */
enum class MapStatus(val label: String) {
    Queued("Queued"),
    Sync("Syncing"),
    ReadyToOpen("Ready")
}
