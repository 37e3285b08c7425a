// Stand-in for the mapping SDK's TileInfo: the tiling scheme of a tiled layer (tile size, origin,
// levels of detail by resolution).
package com.sytenix.mapping.layers

import com.sytenix.geometry.Envelope
import com.sytenix.geometry.Point
import com.sytenix.geometry.SpatialReference

public class TileInfo(
    public val dpi: Int,
    public val tileWidth: Int,
    public val tileHeight: Int,
    public val origin: Point,
    public val resolutions: List<Double>
) {
    internal val coreTileInfo: TileInfo get() = this
}

private const val WEB_MERCATOR_HALF = 20037508.342787

/** The Web Mercator scheme of ArcGIS Online: 256-pixel tiles, 24 levels. */
internal val defaultTileInfo: TileInfo = TileInfo(
    96, 256, 256, Point(-WEB_MERCATOR_HALF, WEB_MERCATOR_HALF, SpatialReference.webMercator()),
    List(24) { level -> 156543.03392800014 / (1 shl level) }
)

internal val defaultFullExtent: Envelope =
    Envelope(-WEB_MERCATOR_HALF, -WEB_MERCATOR_HALF, WEB_MERCATOR_HALF, WEB_MERCATOR_HALF, SpatialReference.webMercator())
