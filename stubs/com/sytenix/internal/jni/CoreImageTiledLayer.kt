// Stand-in for the mapping SDK's native-core image tiled layer: keeps the tiles it was given by key.
package com.sytenix.internal.jni

import com.sytenix.arcgisservices.TileKey
import com.sytenix.geometry.Envelope
import com.sytenix.mapping.layers.TileInfo

public open class CoreImageTiledLayer(public val tileInfo: TileInfo, coreFullExtent: CoreEnvelope) {
    public val fullExtent: Envelope = Envelope(coreFullExtent)
    /** Tile bytes by key; a null value is a tile with no data. */
    public val tiles: MutableMap<TileKey, ByteArray?> = java.util.Collections.synchronizedMap(LinkedHashMap())
    public val tileErrors: MutableMap<TileKey, Throwable> = java.util.Collections.synchronizedMap(LinkedHashMap())
}
