/*
 * runDataSync only reloads remote keys; runDataSyncFinish reloads them, then syncs data, then runs
 * the post-config step, in that order.
 */
package app.di.provider

import com.talderix.dravivio.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

suspend fun MainActivity.runDataSync(config: FirebaseRemoteConfig) {
    loadRemoteKeys(config)
}

suspend fun MainActivity.runDataSyncFinish(config: FirebaseRemoteConfig) {
    loadRemoteKeys(config)
    dataSyncService.syncData()
    afterConfigRequested()
}
