/*
 * Checks a web map for offline updates and, when updates may exist, builds a sync job for it. The
 * job is returned without being started.
 */
package app.offline.map

import android.util.Log
import app.database.DatabaseHelpers
import app.startup.InitializationException
import com.sytenix.mapping.ArcGISMap
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncJob
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncTask
import com.sytenix.tasks.offlinemaptask.OfflineUpdateAvailability
import com.talderix.dravivio.services.DataManager

suspend fun offlineSyncJobCoroutine(wayPointsMap: ArcGISMap?): OfflineMapSyncJob? {
    if (wayPointsMap == null) return null

    // create an offline map sync task with the webmap
    val offlineMapSyncTask = OfflineMapSyncTask(wayPointsMap)

    // A failed check becomes null, which the when below treats the same as no updates.
    val updatesInfo = offlineMapSyncTask.checkForUpdates().getOrNull()

    val availabilityText = "${updatesInfo?.downloadAvailability}"

    // Logging happens only after app initialization and when the data manager allows it; the text
    // is the availability, or "null" when the check failed.
    if (DatabaseHelpers.isAppInitialized()) {
        val dataManager = DataManager(DatabaseHelpers.getInstance())
        if (dataManager.shouldLogData()) {
            Log.i("OfflineArcGISMapHelper", availabilityText)
        }
    }

    // Indeterminate is treated as Available, so a job is built whenever updates cannot be ruled
    // out; any other enum value throws InitializationException.
    when (updatesInfo?.downloadAvailability) {
        // if updates are available
        OfflineUpdateAvailability.Available, OfflineUpdateAvailability.Indeterminate -> {
            val offlineMapSyncParameters =
                offlineMapSyncTask.createDefaultOfflineMapSyncParameters().getOrNull()

            return offlineMapSyncParameters?.let { offlineMapSyncTask.createOfflineMapSyncJob(it) }
        }

        // if there are no updates to be made to the webmap
        OfflineUpdateAvailability.None, null -> return null

        else -> throw InitializationException(0)
    }
}
