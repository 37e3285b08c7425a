package com.talderix.dravivio.models

/** Settings that name the sync categories fetched on demand. */
interface SyncOnDemandSettings {
    var syncOnDemand: List<SyncCategory>
}
