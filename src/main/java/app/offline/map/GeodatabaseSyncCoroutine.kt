/*
 * Turns a geodatabase into a bidirectional sync job against its own feature service. It gives null
 * when the geodatabase, its URL or its parameters are missing.
 */
package app.offline.map

import com.sytenix.data.Geodatabase
import com.sytenix.tasks.geodatabase.GeodatabaseSyncTask
import com.sytenix.tasks.geodatabase.SyncDirection
import com.sytenix.tasks.geodatabase.SyncGeodatabaseJob

suspend fun geodatabaseSyncCoroutine(geodatabase: Geodatabase?): SyncGeodatabaseJob? {
    // The geodatabase is loaded before serviceUrl is read; a null geodatabase skips this and ends
    // at the outer null.
    geodatabase?.load()

    return if (geodatabase != null) {
        // get the geodatabase's feature service URL
        val featureServiceUrl = geodatabase.serviceUrl
        if (featureServiceUrl != null) {
            // open the geodatabase sync task
            val geodatabaseSyncTask =
                GeodatabaseSyncTask(featureServiceUrl)

            // getOrNull turns a failed parameter request into null, so such failures end as a null
            // job rather than an exception.
            val syncParameters = geodatabaseSyncTask.createDefaultSyncGeodatabaseParameters(
                geodatabase, SyncDirection.Bidirectional
            ).getOrNull()

            if (syncParameters != null) {
                // With both flags off, a failed sync is not rolled back and no delta files are
                // kept.
                syncParameters.shouldRollbackOnFailure = false
                syncParameters.keepGeodatabaseDeltas = false
                // create a new geodatabase sync job
                geodatabaseSyncTask.createSyncGeodatabaseJob(syncParameters, geodatabase)
            } else {
                null
            }

        } else {
            null
        }
    } else {
        null
    }
}
