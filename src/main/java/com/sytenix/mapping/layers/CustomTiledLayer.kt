package com.sytenix.mapping.layers

import com.sytenix.ArcGISEnvironment
import com.sytenix.arcgisservices.TileKey
import com.sytenix.geometry.Envelope
import com.sytenix.internal.jni.CoreImageTiledLayer
import com.sytenix.internal.wrapping.WrapperCachingFactory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * A tiled layer whose tiles are supplied by a data provider.
 */
public class CustomTiledLayer internal constructor(coreTiledLayer: CoreImageTiledLayer, addToCache: Boolean) : ImageTiledLayer(coreTiledLayer) {

  init {
    if (addToCache) {
      // associates public object with core object
      Factory.cache(coreImageTiledLayer, this)
    }
  }

  /**
   * Creates a tiled layer based on a [tileInfo] and [fullExtent].
   */
  public constructor(
    tileInfo: TileInfo = defaultTileInfo,
    fullExtent: Envelope = defaultFullExtent,
    dataProvider: suspend (TileKey) -> ByteArray?
  ) : this(CoreImageTiledLayer(tileInfo.coreTileInfo, fullExtent.coreEnvelope), true) {
    // These are set before the collectors launch, so requestTile never reads an uninitialised
    // dataProvider.
    _tileInfo = tileInfo
    _fullExtent = fullExtent
    this.dataProvider = dataProvider

    // launch a coroutine to collect tileRequest's emissions
    ArcGISEnvironment.scope.launch {
      tileRequest.collect { key ->
        // start a job only if none is running for this tile; it is stored before it starts
        // so that its own cleanup cannot run before it is in the jobs collection
        if (jobs[key] == null) {
          // This launch uses the collector's own scope, so tile jobs are children of the
          // collector. IO lets the provider block. Duplicate requests are dropped because one
          // collector handles keys one at a time.
          val job = launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
            requestTile(key)
          }
          jobs[key] = job
          job.start()
        }
      }
    }

    // launch a coroutine to collect cancelTileRequest's emissions
    ArcGISEnvironment.scope.launch {
      // Cancelling a key that has no running job does nothing, since remove returns null.
      cancelTileRequest.collect { key ->
        jobs.remove(key)?.cancel()
      }
    }
  }

  /**
   * The supplied delegate data provider.
   */
  private lateinit var dataProvider: suspend(TileKey) -> ByteArray?

  /**
   * A collection of jobs for each key
   */
  private val jobs = ConcurrentHashMap<TileKey, Job>()

  /**
   * Every run that is not cancelled ends in exactly one tile result. A null from the provider
   * means "no data", not an error.
   */
  private suspend fun requestTile(key: TileKey) {
    try {
      val data = dataProvider(key)
      if (data != null) {
        setTile(key, data)
      } else {
        setNoDataTile(key)
      }
    } catch (e: Throwable) {
      // This is the type kotlinx coroutines uses for cancellation on the JVM, so cancelled jobs
      // reach this branch.
      when (e) {
        // rethrow cancellation so it is not reported as a tile failure
        is CancellationException -> throw e
        // all other errors from the consuming side should indicate failure
        else -> setTile(key, e)
      }
    } finally {
      // on every coroutine completion, we remove this job's own entry from the jobs collection
      currentCoroutineContext()[Job]?.let { jobs.remove(key, it) }
    }
  }

  /**
   * Caches the public wrapper created for each [CoreImageTiledLayer].
   */
  public object Factory : WrapperCachingFactory<CoreImageTiledLayer, CustomTiledLayer>(
    { coreImageTiledLayer, addToCache -> CustomTiledLayer(coreImageTiledLayer, addToCache) }
  )
}
