package com.talderix.dravivio.services

/**
 * Every field is nullable and defaults to null, so callers must handle each one being absent.
 */
data class AppVersion(
        val version: VersionInfo? = null,
        val statusCode: Int? = null,
        val cause: Cause? = null
)
