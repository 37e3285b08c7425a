// Stand-in for the mapping SDK's ExportTileCacheParameters: the area and levels of tiles to export.
package com.sytenix.tasks.tilecache

import com.sytenix.geometry.Geometry

public class ExportTileCacheParameters internal constructor(
    public var areaOfInterest: Geometry,
    levels: List<Int>
) {
    public val levelIds: MutableList<Int> = levels.toMutableList()

    internal val coreExportTileCacheParameters: ExportTileCacheParameters get() = this

    public object Factory {
        public fun convertToPublic(value: ExportTileCacheParameters?): ExportTileCacheParameters? = value
    }
}
