package app.security

/**
 * Sync state of the offline maps screen.
 */
enum class SyncState {
    SYNCING,
}
