// Stand-in for the mapping SDK's ArcGISMapServiceInfo: what a tiled map service says of itself
// (tile scheme, levels of detail, whether it allows exporting tiles).
package com.sytenix.arcgisservices

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * fromJson fills missing flags and counts with fixed defaults, takes tile size from tileInfo rows
 * (else 256) and throws on a lod lacking level, resolution or scale; averageTileBytes scales 20 KB
 * by tile area, so size 512 gives 81920.
 */
public class ArcGISMapServiceInfo internal constructor(
    public val exportTilesAllowed: Boolean,
    public val maxExportTilesCount: Int,
    internal val levelsOfDetail: List<LevelOfDetail>,
    internal val tileSize: Int,
    internal val originX: Double,
    internal val originY: Double
) {
    /** Bytes assumed per tile when estimating: 256-pixel JPEG tiles average about 20 KB. */
    internal val averageTileBytes: Long get() = 20L * 1024 * tileSize * tileSize / (256 * 256)

    internal class LevelOfDetail(val level: Int, val resolution: Double, val scale: Double)

    internal companion object {
        fun fromJson(json: String): ArcGISMapServiceInfo {
            val o = Json.parseToJsonElement(json).jsonObject
            val tileInfo = o["tileInfo"]?.jsonObject ?: JsonObject(emptyMap())
            val lods = tileInfo["lods"]?.jsonArray.orEmpty().map {
                val l = it.jsonObject
                LevelOfDetail(l["level"]!!.jsonPrimitive.int, l["resolution"]!!.jsonPrimitive.double, l["scale"]!!.jsonPrimitive.double)
            }
            val origin = tileInfo["origin"]?.jsonObject
            return ArcGISMapServiceInfo(
                o["exportTilesAllowed"]?.jsonPrimitive?.booleanOrNull ?: false,
                o["maxExportTilesCount"]?.jsonPrimitive?.intOrNull ?: 100000,
                lods,
                tileInfo["rows"]?.jsonPrimitive?.intOrNull ?: 256,
                origin?.get("x")?.jsonPrimitive?.doubleOrNull ?: -20037508.342787,
                origin?.get("y")?.jsonPrimitive?.doubleOrNull ?: 20037508.342787
            )
        }
    }

    internal object Factory {
        fun convertToPublic(value: ArcGISMapServiceInfo?): ArcGISMapServiceInfo? = value
    }
}
