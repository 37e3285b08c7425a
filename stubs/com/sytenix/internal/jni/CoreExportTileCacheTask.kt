// Stand-in for the mapping SDK's native-core export-tile-cache task over a tiled map service. Loading
// reads the service's JSON ({url}?f=json: tileInfo with its levels of detail, fullExtent); a size
// estimate counts the tiles of the area of interest in the levels between the scales.
package com.sytenix.internal.jni

import com.sytenix.ArcGISEnvironment
import com.sytenix.geometry.Envelope
import com.sytenix.geometry.Geometry
import com.sytenix.geometry.GeometryEngine
import com.sytenix.geometry.SpatialReference
import com.sytenix.arcgisservices.ArcGISMapServiceInfo
import com.sytenix.tasks.tilecache.EstimateTileCacheSizeResult
import com.sytenix.tasks.tilecache.ExportTileCacheParameters
import java.io.File
import kotlin.math.floor

public class CoreExportTileCacheTask(public val url: String) : CoreLoadable() {
    public var mapServiceInfo: ArcGISMapServiceInfo? = null
        private set

    override fun onLoad(): CoreError? {
        mapServiceInfo = ArcGISMapServiceInfo.fromJson(ArcGISEnvironment.arcGISHttpClient.fetchBlocking("$url?f=json"))
        return null
    }

    public fun createDefaultExportTileCacheParametersAsync(areaOfInterest: CoreGeometry, minScale: Double, maxScale: Double): CoreTask =
        CoreTask {
            val info = mapServiceInfo ?: throw CoreTaskFailure(CoreError(7, "The task is not loaded", url))
            val levels = info.levelsOfDetail.filter { lod ->
                (minScale <= 0 || lod.scale <= minScale) && (maxScale <= 0 || lod.scale >= maxScale)
            }.map { it.level }
            CoreElement.fromValue(ExportTileCacheParameters(Geometry.Factory.convertToPublic(areaOfInterest)!!, levels))
        }

    /** A job that counts the tiles of [parameters] and estimates their size from the service's average tile size. */
    public fun estimateTileCacheSize(parameters: ExportTileCacheParameters): EstimateJob = EstimateJob(parameters)

    /**
     * This stub computes the estimate locally from the service JSON and a tile count, whereas the
     * SDK gets its size estimate by submitting an estimate job to the service.
     */
    public inner class EstimateJob(private val parameters: ExportTileCacheParameters) : CoreJob() {
        public var result: EstimateTileCacheSizeResult? = null
        override fun run() {
            val info = mapServiceInfo ?: throw IllegalStateException("The task is not loaded")
            val extent = GeometryEngine.projectOrNull(parameters.areaOfInterest.extent, SpatialReference.webMercator()) as Envelope?
                ?: throw IllegalArgumentException("The area of interest cannot be projected")
            var tiles = 0L
            parameters.levelIds.forEachIndexed { i, level ->
                val lod = info.levelsOfDetail.first { it.level == level }
                val span = lod.resolution * info.tileSize
                val cols = floor((extent.xMax - info.originX) / span) - floor((extent.xMin - info.originX) / span) + 1
                val rows = floor((info.originY - extent.yMin) / span) - floor((info.originY - extent.yMax) / span) + 1
                tiles += (cols * rows).toLong()
                setProgress((i + 1) * 100 / parameters.levelIds.size)
            }
            result = EstimateTileCacheSizeResult(tiles, tiles * info.averageTileBytes)
        }
    }

    /** A job that downloads the tiles of [parameters] ({url}/tile/{level}/{row}/{col}) into the folder [path]. */
    public fun exportTileCache(parameters: ExportTileCacheParameters, path: String): ExportJob = ExportJob(parameters, path)

    /**
     * This stub's job downloads each tile itself and writes it as a loose file under path, whereas
     * the SDK's tile cache export produces a single tile package file at the download path through
     * the service's export job.
     */
    public inner class ExportJob(private val parameters: ExportTileCacheParameters, public val path: String) : CoreJob() {
        override fun run() {
            val info = mapServiceInfo ?: throw IllegalStateException("The task is not loaded")
            val extent = GeometryEngine.projectOrNull(parameters.areaOfInterest.extent, SpatialReference.webMercator()) as Envelope?
                ?: throw IllegalArgumentException("The area of interest cannot be projected")
            parameters.levelIds.forEachIndexed { i, level ->
                val lod = info.levelsOfDetail.first { it.level == level }
                val span = lod.resolution * info.tileSize
                val c0 = floor((extent.xMin - info.originX) / span).toInt()
                val c1 = floor((extent.xMax - info.originX) / span).toInt()
                val r0 = floor((info.originY - extent.yMax) / span).toInt()
                val r1 = floor((info.originY - extent.yMin) / span).toInt()
                for (row in r0..r1) for (col in c0..c1) {
                    if (isCancelRequested()) return
                    val bytes = ArcGISEnvironment.arcGISHttpClient.fetchBytesBlocking("$url/tile/$level/$row/$col")
                    File(path, "$level/$row/$col").apply { parentFile?.mkdirs() }.writeBytes(bytes)
                }
                setProgress((i + 1) * 100 / parameters.levelIds.size)
            }
        }
    }
}
