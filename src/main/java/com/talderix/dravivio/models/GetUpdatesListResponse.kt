package com.talderix.dravivio.models

import n7.c_2
import java.util.Date

/**
 * customerLastUpdated maps each Int key to a Date per SyncCategory.
 */
data class GetUpdatesListResponse(
    @c_2("formLastUpdated")
    val formLastUpdated: Map<Int, Date>,

    @c_2("customerLastUpdated")
    val customerLastUpdated: Map<Int, Map<SyncCategory, Date>>,

    @c_2("HarvestLimitsLastUpdated")
    val harvestLimitsLastUpdated: Date,
)
