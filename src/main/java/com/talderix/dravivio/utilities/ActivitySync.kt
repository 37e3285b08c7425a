package com.talderix.dravivio.utilities

import com.talderix.dravivio.MainActivity

/**
 * Syncs the data of the activity's environment (customers, licences, pending reports) and then
 * rebuilds the side menu from it.
 */
suspend fun MainActivity.runActivitySync() {
    dataSyncService.syncData()
    updateSideMenu()
}
