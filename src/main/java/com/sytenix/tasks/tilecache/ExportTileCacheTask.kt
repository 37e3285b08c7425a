package com.sytenix.tasks.tilecache

import com.sytenix.ApiKeyResource
import com.sytenix.ApiKeyResourceImpl
import com.sytenix.Loadable
import com.sytenix.LoadableImplWithCore
import com.sytenix.arcgisservices.ArcGISMapServiceInfo
import com.sytenix.geometry.Geometry
import com.sytenix.internal.CoreTaskWrapper
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreExportTileCacheTask
import com.sytenix.internal.wrapping.WrappingFactory

import java.util.concurrent.CancellationException

/**
 * A task that exports a tile cache for an area of interest and a range of scales.
 *
 * A new instance of this task can be created from a service URL.
 */
public class ExportTileCacheTask internal constructor(
    internal val coreExportTileCacheTask: CoreExportTileCacheTask
) : ApiKeyResource by ApiKeyResourceImpl(coreExportTileCacheTask), Loadable by LoadableImplWithCore(
    coreExportTileCacheTask
) {

    /**
     * Wraps a new core task created for the given service URL.
     */
    public constructor(url: String) : this(CoreExportTileCacheTask(url))

    private var _mapServiceInfo: ArcGISMapServiceInfo? = null

    /**
     * The ArcGIS map service information for the queried service.
     * The converted value is cached once it is available.
     */
    public val mapServiceInfo: ArcGISMapServiceInfo?
        get() {
            // The backing field is read once so the null check and the return use the same value.
            var info = _mapServiceInfo
            // Only a non-null value is cached; while the core task has no service info, every read
            // asks the core again.
            if (info == null) {
                info = ArcGISMapServiceInfo.Factory.convertToPublic(coreExportTileCacheTask.mapServiceInfo)
                _mapServiceInfo = info
            }
            return info
        }

    /**
     * The URL of the service used by this task.
     */
    public val url: String
        get() = coreExportTileCacheTask.url

    /**
     * Creates a default export tile cache parameters object based on an area of interest, a minimum scale,
     * and a maximum scale.
     *
     * @param areaOfInterest Area of interest to be cached.
     * @param minScale The minimum scale for the exported tile cache.
     * @param maxScale The maximum scale for the exported tile cache.
     * @return a [Result] of type [ExportTileCacheParameters]. If unsuccessful, a failed [Result] which holds the
     * corresponding exception.
     */
    public suspend fun createDefaultExportTileCacheParameters(
        areaOfInterest: Geometry,
        minScale: Double,
        maxScale: Double
    ): Result<ExportTileCacheParameters> =
        runCatching {
            // A null from either conversion fails its !! inside runCatching, so the caller gets a
            // failed Result rather than an exception.
            CoreTaskWrapper.Factory.convertToPublic(
                coreExportTileCacheTask.createDefaultExportTileCacheParametersAsync(
                    areaOfInterest.coreGeometry, minScale, maxScale
                )
            )!!.await { coreElement: CoreElement ->
                ExportTileCacheParameters.Factory.convertToPublic(coreElement.valueAsExportTileCacheParameters)!!
            } as ExportTileCacheParameters
        }.also { result ->
            // cancellation is rethrown instead of being returned as a failure
            val exception = result.exceptionOrNull()
            // runCatching also catches CancellationException; rethrowing it lets coroutine
            // cancellation reach the caller instead of being reported as a failed Result.
            if (exception is CancellationException) {
                throw exception
            }
        }

    /**
     * Creates an asynchronous task for estimating tile cache information for the given parameters.
     *
     * @param parameters parameters to use for estimating tile cache information
     * @return a [EstimateTileCacheSizeJob] that can be used to estimate tile cache information.
     */
    public fun createEstimateTileCacheSizeJob(parameters: ExportTileCacheParameters): EstimateTileCacheSizeJob =
        EstimateTileCacheSizeJob.Factory.convertToPublic(
            coreExportTileCacheTask.estimateTileCacheSize(parameters.coreExportTileCacheParameters)
        )!!

    /**
     * Creates an asynchronous task for exporting a tile package using the provided parameters
     * and download path.
     *
     * @param parameters parameters to use for exporting the tile package
     * @param downloadFilePath download path of the tile package
     *
     * @return the [ExportTileCacheJob] for exporting a tile package
     */
    public fun createExportTileCacheJob(
        parameters: ExportTileCacheParameters,
        downloadFilePath: String
    ): ExportTileCacheJob =
        ExportTileCacheJob.Factory.convertToPublic(
            coreExportTileCacheTask.exportTileCache(
                parameters.coreExportTileCacheParameters, downloadFilePath
            )
        )!!

    /**
     * Wraps an existing core task in a new public instance through the internal constructor.
     */
    internal object Factory : WrappingFactory<CoreExportTileCacheTask, ExportTileCacheTask>(
        ::ExportTileCacheTask
    )
}
