/*
 * Runs one offline map sync as a WorkManager coroutine worker. It reads MAP_PATH from the input
 * data, resolves it under the app's external cache directory, has OfflineArcGISMapHelper build a
 * sync job, then starts the job and suspends until its result arrives. Only a non-null, successful
 * job result yields success. A missing path, a missing folder, a null job or an exception yields
 * failure. Cancellation is logged and rethrown, and the job is cancelled on every exit.
 * getForegroundInfo supplies a silent notification so the work can run in the foreground.
 */
package com.talderix.dravivio.modules.arcGIS.maps.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncJob
import com.talderix.dravivio.R
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.database.DatabaseHelpers
import kotlinx.coroutines.coroutineScope
import app.offline.map.OfflineArcGISMapHelper
import app.offline.map.offlineSyncJobCoroutine
import java.io.File
import java.util.concurrent.CancellationException

class OfflineSyncJobWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val mapPath = inputData.getString("MAP_PATH")
            ?: return Result.failure()
        val offlineMapDirectory = File(context.externalCacheDir, mapPath)
        if (!offlineMapDirectory.exists()) {
            return Result.failure()
        }
        // A null job is not an error here: the safe calls below then do nothing, result stays null
        // and the work reports failure.
        val job: OfflineMapSyncJob? = OfflineArcGISMapHelper.processMapPackage(offlineMapDirectory, {}) { offlineSyncJobCoroutine(it) }
        try {
            job?.start()
            val result = coroutineScope { job?.result() }
            return if (result != null && result.isSuccess) Result.success() else Result.failure()
        } catch (cancel: CancellationException) {
            if (DatabaseHelpers.isAppInitialized() &&
                DataManager(DatabaseHelpers.getInstance()).shouldLogData()
            ) {
                Log.e(this::class.java.simpleName, "Offline sync map job canceled:", cancel)
            }
            throw cancel
        } catch (e: Exception) {
            if (DatabaseHelpers.isAppInitialized() &&
                DataManager(DatabaseHelpers.getInstance()).shouldLogData()
            ) {
                Log.e(this::class.java.simpleName, "Offline sync job failed:", e)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            return Result.failure()
        } finally {
            // Runs after success, failure and cancellation alike, so the job never outlives this
            // worker.
            job?.cancel()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelId = "sync_channel"
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // IMPORTANCE_NONE, together with PRIORITY_MIN and VISIBILITY_SECRET below, keeps the
        // foreground notification as quiet as the platform allows.
        val channel = NotificationChannel(channelId, "Sync", NotificationManager.IMPORTANCE_NONE)
        notificationManager.createNotificationChannel(channel)

        val icon = IconCompat.createWithResource(context, R.drawable.sync_icon)
        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle("Syncing Offline Map")
            .setSmallIcon(icon)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .build()

        // The id is constant, so repeated calls address the same notification.
        return ForegroundInfo(55148, notification)
    }
}
