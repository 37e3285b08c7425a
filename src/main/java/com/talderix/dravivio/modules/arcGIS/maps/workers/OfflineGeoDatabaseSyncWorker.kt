/*
 * Runs as a WorkManager coroutine worker that syncs the geodatabase of a downloaded offline map
 * package. doWork reads the map path from the input data and builds a sync job through
 * OfflineArcGISMapHelper, whose callback picks the geodatabase from the map's feature layers. It
 * then starts the job and waits for its result, turning a missing or failed result into a retry.
 * The job is cancelled in the finally block whatever the outcome. getForegroundInfo supplies a
 * silent notification on "sync_channel" so the work can run in the foreground.
 */
package com.talderix.dravivio.modules.arcGIS.maps.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.sytenix.tasks.geodatabase.SyncGeodatabaseJob
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.coroutineScope
import app.offline.map.OfflineArcGISMapHelper
import app.offline.map.geodatabaseSyncCoroutine
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.mapping.layers.FeatureLayer
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Worker to perform geodatabase sync for a downloaded offline map.
 */
class OfflineGeoDatabaseSyncWorker(
   private val context: Context,
   parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

   override suspend fun doWork(): Result {
      // A missing path returns retry, not failure, so WorkManager schedules the work again.
      val mapPath = inputData.getString("MAP_PATH") ?: return Result.retry()
      val mapFile = File(mapPath)
      val mapPackagePresent = OfflineArcGISMapHelper.hasMapPackage(mapFile)
      // If the map file or its package is missing, the worker reports success, so it is not
      // retried.
      if (!mapFile.exists() or !mapPackagePresent) return Result.success()

      // If no layer has a GeodatabaseFeatureTable, firstNotNullOfOrNull passes null to
      // geodatabaseSyncCoroutine.
      var processMapPackageJob: SyncGeodatabaseJob? = OfflineArcGISMapHelper.processMapPackage(mapFile, {}) { map ->
         // The package's geodatabase is the one behind its feature layers.
         geodatabaseSyncCoroutine(map.operationalLayers.firstNotNullOfOrNull {
            ((it as? FeatureLayer)?.featureTable as? GeodatabaseFeatureTable)?.geodatabase
         })
      }

      try{
         processMapPackageJob?.start()
         val success = coroutineScope { processMapPackageJob?.result() }
         // A null job gives a null result, and so a retry.
         var result = if (success == null || success.isFailure) Result.retry() else Result.success()
         return result
      } catch (e: CancellationException){
         if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
            Log.e(javaClass.simpleName, "Offline sync map job canceled:", e)
         }
         // On the JVM, kotlinx CancellationException is an alias of this class, so coroutine
         // cancellation reaches this block and is rethrown rather than turned into a retry.
         throw e
      } catch (e: Exception) {
         // The sync job could not be run; log it and let WorkManager retry.
         if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
            Log.e(javaClass.simpleName, "Offline sync job failed:", e)
         }
         FirebaseCrashlytics.getInstance().recordException(e)
         return Result.retry()
      } finally {
         processMapPackageJob?.cancel()
      }
   }

   override suspend fun getForegroundInfo(): ForegroundInfo {
      val notification = NotificationCompat.Builder(context, "sync_channel")
         .setContentTitle("Syncing Offline Map")
         .setSmallIcon(IconCompat.createWithResource(context, R.drawable.ic_arrow))
         .setPriority(NotificationCompat.PRIORITY_MIN)
         .setVisibility(NotificationCompat.VISIBILITY_SECRET)
         .build()
      val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      // NotificationChannel needs API 26 or later. IMPORTANCE_NONE, together with
      // VISIBILITY_SECRET, keeps the notification out of sight.
      manager.createNotificationChannel(NotificationChannel("sync_channel", "Sync", NotificationManager.IMPORTANCE_NONE))
      return ForegroundInfo(654321, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE)
   }
}
