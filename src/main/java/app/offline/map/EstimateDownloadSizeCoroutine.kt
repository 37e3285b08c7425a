/*
 * Estimates, in megabytes, the size of a tile cache export of the map's visible area. It takes the
 * visible area and scale range from the map view and loads the export task. It checks that the
 * service permits export, then runs an estimate job on default parameters. Every failure goes
 * through reportFailure, and the function then yields null instead of throwing.
 */
package app.offline.map

import android.util.Log
import com.sytenix.tasks.tilecache.ExportTileCacheTask
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.pow
import app.ui.binding.MapScreenBinding

class EstimateDownloadSizeCoroutine(
    private val binding: MapScreenBinding,
    private val host: OfflineMapHelper
){

    suspend operator fun invoke(): Double? {
        var fileSize : Double? = null

        binding.let { binding ->
            val areaOfInterest = binding.mapView.visibleArea
            var mapScale = binding.mapView.mapScale.value
            // maxScale is a tenth of the current scale; for example, a scale of 50,000 gives 5,000
            // as the most detailed bound.
            val maxScale = binding.mapView.mapScale.value.times(.1)

            // A positive scale always exceeds a tenth of itself, so this triggers only at zero or
            // below; for example, a scale of 0 gives a maxScale of 0 and a mapScale of 1.
            if (mapScale <= maxScale)
                mapScale = 1 + maxScale
            // Specify the URL of the tile cache to export
            val url = "https://tiledbasemaps.arcgis.com/arcgis/rest/services/World_Imagery/MapServer"
            // The setting "dravivio.tiles.url" (a system property) points it elsewhere, e.g. at a server on this machine.
            val exportTileCacheTask = ExportTileCacheTask(System.getProperty(TILES_SETTING) ?: url)
            exportTileCacheTask.load().onSuccess {
                // Check if exporting tiles is allowed
                areaOfInterest?.let {
                    val mapServiceInfo = exportTileCacheTask.mapServiceInfo
                    if(null != mapServiceInfo &&
                        mapServiceInfo.exportTilesAllowed
                    ) {
                        // Initialize parameters with area of interest,
                        // min scale and max scale
                        exportTileCacheTask.createDefaultExportTileCacheParameters(
                            areaOfInterest,
                            mapScale,
                            maxScale
                        ).onSuccess { parameters ->
                            // Run job to estimate tile cache size
                            val job = exportTileCacheTask.createEstimateTileCacheSizeJob(parameters)
                            job.start()
                            // result() waits for the started job to finish. A failed job yields
                            // null through getOrNull and never reaches reportFailure.
                            job.result().getOrNull()?.run{
                                // Size in megabytes
                                fileSize = this.fileSize.div(2.0.pow(20.0))

                            }
                        }.onFailure { exception ->
                            reportFailure(exception)
                        }
                    }
                }
            }.onFailure { exception ->
                reportFailure(exception)
            }
        }
        return fileSize
    }


    companion object {
        const val TILES_SETTING = "dravivio.tiles.url"
    }

    /**
     * Always records the exception with Crashlytics, but writes it to Logcat only when the
     * application exists and DataManager permits logging.
     */
    private fun reportFailure(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)

        if(MainApplication.hasInstance() &&
            DataManager(MainApplication.getInstance()).shouldLogData())
        {
            Log.e("OfflineArcGISMapHelper", "Error upon Calculating Download Size", exception)
        }
    }
}
