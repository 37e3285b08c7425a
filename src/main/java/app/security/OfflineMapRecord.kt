package app.security

/**
 * A downloaded offline map as stored in the OfflineMaps table; the same record as OfflineMaps.
 */
typealias OfflineMapRecord = OfflineMaps
