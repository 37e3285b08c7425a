// Stand-in for the mapping SDK's ImageTiledLayer: a layer of image tiles asked for by key. Drawing
// is not reproduced; requests for tiles go out on tileRequest and the answers are kept.
package com.sytenix.mapping.layers

import com.sytenix.arcgisservices.TileKey
import com.sytenix.geometry.Envelope
import com.sytenix.internal.jni.CoreImageTiledLayer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

public abstract class ImageTiledLayer internal constructor(internal val coreImageTiledLayer: CoreImageTiledLayer) : Layer() {
    protected var _tileInfo: TileInfo? = null
    protected var _fullExtent: Envelope? = null

    public val tileInfo: TileInfo get() = _tileInfo ?: coreImageTiledLayer.tileInfo
    public val fullExtent: Envelope get() = _fullExtent ?: coreImageTiledLayer.fullExtent

    private val _tileRequest = MutableSharedFlow<TileKey>(extraBufferCapacity = 256)
    private val _cancelTileRequest = MutableSharedFlow<TileKey>(extraBufferCapacity = 256)

    /** Keys of tiles the view wants drawn. */
    protected val tileRequest: SharedFlow<TileKey> = _tileRequest
    protected val cancelTileRequest: SharedFlow<TileKey> = _cancelTileRequest

    /** Asks for the tile of [key] (the map view does this for the tiles it shows). */
    public fun askForTile(key: TileKey): Boolean = _tileRequest.tryEmit(key)

    public fun cancelTile(key: TileKey): Boolean = _cancelTileRequest.tryEmit(key)

    /** The bytes given for [key], or null if none (yet). */
    public fun tileData(key: TileKey): ByteArray? = coreImageTiledLayer.tiles[key]

    protected fun setTile(key: TileKey, data: ByteArray) {
        coreImageTiledLayer.tiles[key] = data
    }

    protected fun setTile(key: TileKey, error: Throwable) {
        coreImageTiledLayer.tileErrors[key] = error
    }

    protected fun setNoDataTile(key: TileKey) {
        coreImageTiledLayer.tiles[key] = null
    }
}
