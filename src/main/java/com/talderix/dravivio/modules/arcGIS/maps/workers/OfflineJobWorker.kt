package com.talderix.dravivio.modules.arcGIS.maps.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.sytenix.ArcGISEnvironment
import com.sytenix.geometry.Geometry
import com.sytenix.tasks.exportvectortiles.EsriVectorTilesDownloadOption
import com.sytenix.tasks.geodatabase.AttachmentSyncDirection
import com.sytenix.tasks.offlinemaptask.GenerateOfflineMapJob
import com.sytenix.tasks.offlinemaptask.GenerateOfflineMapUpdateMode
import com.sytenix.tasks.offlinemaptask.OfflineMapTask
import com.sytenix.tasks.offlinemaptask.OnlineOnlyServicesOption
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.services.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.offline.map.OfflineArcGISMapHelper
import app.offline.map.TokenAuthChallengeHandler
import java.io.File

/**
 * Foreground notification ID for map downloads. It differs from the 654321 used by the geodatabase
 * sync worker.
 */
const val FOREGROUND_SERVICE_ID = 8675309
/**
 * runAttemptCount starts at 0, so with 2 the download runs at most three times (attempts 0, 1 and
 * 2) before giving up.
 */
const val MAX_RETRIES = 2

/**
 * Worker for downloading and preparing offline ArcGIS maps in the background.
 *
 * @param context Application context
 * @param params Work request parameters containing map configuration
 *
 * @see CoroutineWorker
 * @see OfflineMapTask
 * @see Geometry
 */
class OfflineJobWorker(
   private val context: Context,
   private val params: WorkerParameters
) : CoroutineWorker(context, params) {

   /**
    * Must be assigned before doWork runs. Reading it earlier throws
    * UninitializedPropertyAccessException.
    */
   lateinit var dataManager: DataManager

   override suspend fun doWork(): Result {
      // Read before the retry check because the give-up branch needs it to delete the partial
      // download.
      val directoryPath = inputData.getString("DIRECTORY_PATH") ?: return Result.retry()

      // Retry up to MAX_RETRIES, and then give up after that.
      if(params.runAttemptCount <= MAX_RETRIES) {

         // ArcGIS: Authenticate with the credentials from the remote app keys.
         if(dataManager.configFromOnline.config != null) {
            val globals = dataManager.remoteAppKeys?.globals
            val user = globals?.arcGisUser
            val pass = globals?.arcGisPassword

            if (user != null && pass != null) {
               // This sets the process-wide ArcGIS challenge handler, so it also answers
               // challenges from other work that runs later.
               ArcGISEnvironment.authenticationManager.arcGISAuthenticationChallengeHandler =
                  // Provide your credentials to handle the challenge.
                  TokenAuthChallengeHandler(user, pass)
            }
         }

         // ArcGIS: Initialize the ArcGIS Maps SDK license.
         if(dataManager.configFromOnline.config != null) {
            OfflineArcGISMapHelper.initArcGisLicense(dataManager)
         }

         // keyValueMap keeps each stored type. A missing or differently typed value falls back to
         // 0 or 0.0 instead of failing.
         val cid = params.inputData.keyValueMap["CID_PARAM"] as? Int ?: 0
         val itemId = inputData.getString("ITEM_ID_PARAM") ?: return Result.retry()
         val maxScale = params.inputData.keyValueMap["MAX_SCALE_PARAM"] as? Double ?: 0.0
         val minScale = params.inputData.keyValueMap["MIN_SCALE_PARAM"] as? Double ?: 0.0

         // Read the map geometry JSON from its file
         val mapGeometryFilePath = inputData.getString("MAP_GEOMETRY") ?: return Result.retry()
         val geoJsonFile = File(mapGeometryFilePath)

         if (!geoJsonFile.exists()) {
            return Result.retry()
         }

         // `use` closes the reader even if reading throws.
         val geoJsonString = geoJsonFile.reader(Charsets.UTF_8).use { it.readText() }

         // Unparseable geometry is retried, and the file is kept for the next attempt.
         val mapGeometry = Geometry.fromJsonOrNull(geoJsonString) ?: return Result.retry()

         val waypointId = inputData.getString("WAYPOINT_ID_PARAM") ?: return Result.retry()

         val generateOfflineMapResult: Result =
            generateOfflineMap(
               itemId,
               waypointId,
               cid,
               mapGeometry,
               minScale,
               maxScale,
               directoryPath
            ) { generateMapJob ->
               generateMapJob.start()
               val jobResult = generateMapJob.result()
               // The geometry file is removed once the job has ended, whether it succeeded or
               // failed. Earlier returns leave it in place.
               if (geoJsonFile.exists()) {
                  geoJsonFile.delete()
               }
               if (jobResult.isSuccess) Result.success() else Result.retry()
            }

         return generateOfflineMapResult
      } else {

         // Toasts must be shown on the main thread.
         withContext(Dispatchers.Main) {
            Toast.makeText(context, "Offline map download failed", Toast.LENGTH_LONG).show()
         }

         withContext(Dispatchers.IO) {
            // Removes whatever the failed attempts left in the download folder.
            File(directoryPath).deleteRecursively()
         }

         // Reports success rather than failure so observers read the flag instead of a failed
         // state. Dependent work is not cancelled.
         return Result.success(
            workDataOf(
               "MAX_RETRIES_REACHED" to true
            )
         )
      }
   }

   override suspend fun getForegroundInfo(): ForegroundInfo {
      val notification =
         NotificationCompat.Builder(context, "sync_channel")
            .setContentTitle("Downloading Offline Map")
            .setSmallIcon(androidx.core.graphics.drawable.IconCompat.createWithResource(context, R.drawable.ic_arrow))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .build()

      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      val channel = NotificationChannel("sync_channel", "Sync", NotificationManager.IMPORTANCE_NONE)
      notificationManager.createNotificationChannel(channel)

      // Uses FOREGROUND_SERVICE_ID so this notification does not replace the geodatabase sync
      // worker's.
      return ForegroundInfo(FOREGROUND_SERVICE_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE)
   }

   suspend fun generateOfflineMap(
      itemId: String,
      waypointId: String,
      cid: Int,
      mapGeometry: Geometry,
      minScale: Double,
      maxScale: Double,
      directoryPath: String,
      onJobCreated: suspend (GenerateOfflineMapJob) -> Result
   ): Result {
      // Load the web map from a PortalItem
      val webMap = OfflineArcGISMapHelper.loadPortalMap(itemId, waypointId, cid, dataManager)

      // Create the OfflineMapTask.
      val offlineMapTask = OfflineMapTask(webMap)

      // Create default parameters for the task.
      val offlineMapParams = offlineMapTask.createDefaultGenerateOfflineMapParameters(mapGeometry, minScale, maxScale)
         .onSuccess { defaultParams ->

            // Stop the task if any errors are encountered.
            defaultParams.continueOnErrors = false

            // Keep the offline map in sync with its feature services.
            defaultParams.updateMode = GenerateOfflineMapUpdateMode.SyncWithFeatureServices

            // Include online-only services.
            defaultParams.onlineOnlyServicesOption = OnlineOnlyServicesOption.Include

            // Only needed if there are esri vector tiles being used in the map.
            defaultParams.esriVectorTilesDownloadOption = EsriVectorTilesDownloadOption.UseReducedFontsService

            // Sync attachments in both directions.
            defaultParams.attachmentSyncDirection = AttachmentSyncDirection.Bidirectional
         }
         .getOrElse { return Result.retry() }

      // Create GenerateOfflineMapParameterOverrides.
      // This method takes in some default generate offline map parameters to update with your custom settings.
      offlineMapTask.createGenerateOfflineMapParameterOverrides(offlineMapParams)
         .onSuccess { overrides ->
            // Continue to generate the offline map.
            val generateMapJob =
               offlineMapTask.createGenerateOfflineMapJob(offlineMapParams, directoryPath, overrides)
            // This non-local return hands back the callback's result. Any code after the chain
            // runs only when neither branch returned.
            return onJobCreated(generateMapJob)
         }
         .onFailure {

            val statusMessage = "Failed to create GenerateOfflineMapParameterOverrides: $it"

            if (MainApplication.isAppInitialized()) {
               if (DataManager(MainApplication.getInstance()).shouldLogData()) {
                  Log.e("OfflineJobWorker", statusMessage)
               }
            }

            // Failing to build overrides is treated as retryable.
            return Result.retry()
         }

      return Result.retry()
   }
}
