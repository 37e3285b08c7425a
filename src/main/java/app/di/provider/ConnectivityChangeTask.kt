/*
 * Runs one connectivity or sync action against the given MainActivity, chosen by the integer kind
 * passed at construction. Kind 0 shows the offline banner if the network is still down after a
 * short wait. Kind 1 checks for a compatible update. Kind 2 hands offline WMA submission to
 * wmaService. Kind 3 re-checks the network after a second and then either refetches remote config
 * or starts the task runner and sync coroutine. Any other kind syncs pending offline reports.
 */
package app.di.provider

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.dravivio.ui.DeferredActionSupplier
import app.dravivio.ui.SyncStateAction
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.RemoteAppKeys
import com.talderix.dravivio.models.SyncCategory
import com.talderix.dravivio.models.UpdatePriority
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.mainActivitySyncCoroutine
import com.talderix.dravivio.views.SyncBarView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.coroutines.AppTaskRunner

/**
 * Can be invoked as a suspend function with a CoroutineScope; the scope argument is not used by
 * any branch.
 */
class ConnectivityChangeTask(private val kind : Int, private val activity : MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any value outside 0 to 3, including negatives, falls through to offlineReportSync.
        when (kind) {
            0 -> onInternetOff()
            1 -> updateAvailable()
            2 -> offlineWMASubmission()
            3 -> onInternetOn()
            else -> offlineReportSync()
        }
    }

    private suspend fun onInternetOff() {
        delay(100)
        // Log only when data logging is enabled
        if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
            Log.i(activity.tag, "onInternetOff")
        }

        // The network is checked again after the 100 ms wait, so if it has come back by then, no
        // banner is shown and the side menu is not updated.
        if (!activity.isNetworkAvailable()) {
            val offlineBanner : SyncBarView = activity.findViewById(R.id.homeOfflineBanner)
            val callback = DeferredActionSupplier(3)
            // isOffline is set before the action is queued, so the banner already holds the
            // offline state when the action is enqueued.
            offlineBanner.isOffline = true
            offlineBanner.enqueue(SyncStateAction(offlineBanner, callback, 1))
            activity.updateSideMenu()
        }
    }

    private suspend fun updateAvailable() {
        val newVersion = activity.appVersionService.getUpdateInfo(true)
        // When there is no update info, or it is not compatible, this returns without any action.
        if (newVersion != null && newVersion.isCompatible) {
            // Only priorities strictly above Medium launch the runner; Medium and lower are
            // ignored here.
            if (newVersion.priority > UpdatePriority.Medium) {
                // Launched in the activity's lifecycleScope on Main, so it is cancelled if the
                // activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) { AppTaskRunner(activity, newVersion, null, 27)(this) }
            }
        }
    }  // End Case 1 - app version

    private suspend fun offlineWMASubmission() {
        activity.wmaService.handleOfflineWMASubmission(activity)
    }

    private suspend fun onInternetOn () {
        delay(1000)

        // Log only when data logging is enabled
        if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
            Log.i(activity.tag, "onInternetOn")
        }

        if (activity.isNetworkAvailable()) {
            val remoteAppKeys : RemoteAppKeys? = activity.dataManager.remoteAppKeys
            // This is null when remoteAppKeys, globals or the token itself is missing, and any of
            // these sends control to the remote-config fetch.
            val authKey : String? = remoteAppKeys?.globals?.draviVioAuthToken

            if (authKey == null) {
                // No auth token yet: fetch the remote config without a minimum fetch interval
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val settings : FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().apply {
                    // A zero minimum interval keeps the fetch from being skipped in favour of
                    // cached config values.
                    setMinimumFetchIntervalInSeconds(0)
                }.build()

                remoteConfig.setConfigSettingsAsync(settings)
                // The result is handled asynchronously by FirebaseConfigListener, and this method
                // returns without waiting for it.
                remoteConfig.fetchAndActivate().addOnCompleteListener(FirebaseConfigListener(activity, remoteConfig, 1))
            } else {
                // The two launches are independent: the sync coroutine on Main does not wait for
                // the IO task to finish.
                activity.lifecycleScope.launch(Dispatchers.IO) { AppTaskRunner(activity, null, 28)(this) }
                activity.lifecycleScope.launch(Dispatchers.Main) { mainActivitySyncCoroutine(7, activity) }
            }
        }
    }

    private suspend fun offlineReportSync() {
        delay(150)
        // A sync is requested if either the harvest submissions or the completed reports list is
        // non-empty.
        if (activity.dataManager.offlineHarvestSubmissions.isNotEmpty()
            || activity.dataManager.allCompletedFeralSwineReports.isNotEmpty()) {
            activity.syncManager.syncItemOnRequest(SyncCategory.PendingOfflineReports, emptyList(), true,
                "APIWorker_OfflineSubmission")
        }
    }
}
