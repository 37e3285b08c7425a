/*
 * Runs one numbered step against a MainActivity, chosen by a when on site: most steps touch the UI
 * (sync request, side menu refresh, loading dialog, sync bar reset), while two queue work, either
 * pending offline reports or one WorkManager job per stored offline map. The class wraps the
 * suspend function as a suspend lambda with a CoroutineScope receiver so Java can hand it to a
 * coroutine builder. The order of steps is left to callers; onlineLicenseLoginCoroutine runs step
 * 0 on the main dispatcher before its network call.
 */
package com.talderix.dravivio.utilities

import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.SyncCategory
import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineGeoDatabaseSyncWorker
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.views.SyncBarView
import app.security.OfflineMapRecord
import java.io.File

/** MainActivity steps run on the main thread, picked by [site]. */
internal suspend fun mainActivitySyncCoroutine(site: Int, mainActivity: MainActivity) {
    // Sites 1, 2 and 4 do the same thing; any value outside 0 to 7, negatives included, falls to
    // the else branch and shows the loading dialog.
    when (site) {

        0 ->
            mainActivity.requestSyncOnResume()

        1 ->
            mainActivity.updateSideMenu()

        2 ->
            mainActivity.updateSideMenu()

        3 ->
            mainActivity.loadingDialog.dismiss()

        4 ->
            mainActivity.updateSideMenu()

        // The sync is requested only when at least one offline harvest submission or completed
        // feral swine report is waiting, yet the log line below runs either way.
        5 -> {
            /* Sync offline checks */
            /* Sync Offline Game Checks */
            if ((mainActivity.dataManager.offlineHarvestSubmissions).isNotEmpty()
                || (mainActivity.dataManager.allCompletedFeralSwineReports).isNotEmpty()
            ) mainActivity.dataSyncService.syncItemOnRequest(
                SyncCategory.PendingOfflineReports, emptyList(),
                true, "APIWorker_OfflineSubmission"
            )
            if (MainApplication.hasInstance() && DataManager(MainApplication.instance).shouldLogData()) {
                Log.i(mainActivity.TAG, "Offline Game Checks Synced")
            }
        }

        6 -> {
            val variablesForOfflineMaps: List<OfflineMapRecord> = mainActivity.offlineMapDao.getAll()
            for (offlineMaps in variablesForOfflineMaps) {
                // Each map's path is its record name under the external cache directory, e.g. a
                // map named parks gives <externalCacheDir>/parks; when externalCacheDir is null,
                // File falls back to the bare name.
                val inputDataMap = workDataOf(
                    "MAP_PATH" to File(
                        mainActivity.applicationContext.externalCacheDir,
                        offlineMaps.name
                    ).path
                )

                // Set Job for Synchronization.
                val syncOffline =
                    OneTimeWorkRequestBuilder<OfflineGeoDatabaseSyncWorker>()
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .setInputData(inputDataMap).build()

                // Unique work is keyed by map name plus Sync with REPLACE, so a repeat run for the
                // same map cancels the pending or running job instead of stacking duplicates;
                // RUN_AS_NON_EXPEDITED_WORK_REQUEST lets it run as normal work once expedited
                // quota is used up.
                WorkManager.getInstance(mainActivity)
                    .enqueueUniqueWork(offlineMaps.name + "Sync", ExistingWorkPolicy.REPLACE, syncOffline)
            }
        }

        7 -> {
            // Assumes the activity's current layout holds a SyncBarView with id sync; isSyncing is
            // set false before updateBar runs, and the callback given to updateBar does nothing.
            val refreshIcon =
                mainActivity.findViewById<SyncBarView>(R.id.sync)
            val onFinished: () -> Unit = {}
            refreshIcon.isSyncing = false
            refreshIcon.updateBar { onFinished() }
            mainActivity.updateSideMenu() //call for refreshing sidebar
        }

        else -> { // 8
            mainActivity.loadingDialog.show()
        }
    }
}

/**
 * The same steps as a coroutine body Java can launch (BuildersKt.launch): runs
 * mainActivitySyncCoroutine with [site] on [mainActivity].
 */
class MainActivitySyncCoroutine(
    private val site: Int,
    private val mainActivity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument and the constructor's completion are ignored; the step runs in whatever
     * context the launching builder supplies.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = mainActivitySyncCoroutine(site, mainActivity)
}
