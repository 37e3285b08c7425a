package com.talderix.dravivio.models

/**
 * Data class for grouping tags.
 */
data class TagGroupByKey(
    val licenseTypeId: Int?,
    val orderItemId: Int?
)
