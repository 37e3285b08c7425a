package app.di.provider

import com.talderix.dravivio.MainActivity
import remote.RemoteKeySource

suspend fun MainActivity.runDataSync(config: RemoteKeySource) {
    loadRemoteKeys(config)
}

suspend fun MainActivity.runDataSyncFinish(config: RemoteKeySource) {
    // Keys load first, then the sync runs, then afterConfigRequested.
    loadRemoteKeys(config)
    dataSyncService.syncData()
    afterConfigRequested()
}
