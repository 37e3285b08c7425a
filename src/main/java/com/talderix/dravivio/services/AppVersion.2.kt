/*
 * Carries an optional AppVersion together with a status code and a cause, all nullable.
 */
package com.talderix.dravivio.services

data class AppVersion2(
        val version: AppVersion? = null,
        val statusCode: Int? = null,
        val cause: Cause? = null
)
