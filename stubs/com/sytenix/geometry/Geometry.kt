// Stand-in for the mapping SDK's Geometry: the base of points, envelopes, multipoints, polylines and
// polygons, each held by its native-core stand-in. Reads and writes Esri geometry JSON.
package com.sytenix.geometry

import com.sytenix.internal.jni.CoreEnvelope
import com.sytenix.internal.jni.CoreGeometry
import com.sytenix.internal.jni.CoreMultipart
import com.sytenix.internal.jni.CoreMultipoint
import com.sytenix.internal.jni.CorePoint
import com.sytenix.internal.jni.CorePolygon
import com.sytenix.internal.jni.CorePolyline
import com.sytenix.internal.jni.CoreSpatialReference
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray

public abstract class Geometry internal constructor(internal val coreGeometry: CoreGeometry) {

    public val spatialReference: SpatialReference?
        get() = SpatialReference.Factory.convertToPublic(coreGeometry.spatialReference)

    public val isEmpty: Boolean
        get() = coreGeometry.isEmpty

    /** The smallest envelope holding every point of this geometry. */
    public val extent: Envelope
        get() = GeometryEngine.extentOf(this)

    /** Esri JSON of this geometry, with its spatial reference. */
    public fun toJson(): String = buildJsonObject {
        // Only points write z, and no m values or hasZ/hasM flags are written for any geometry,
        // whereas the SDK's JSON carries them.
        when (val core = coreGeometry) {
            is CorePoint -> { put("x", core.x); put("y", core.y); if (core.hasZ) put("z", core.z) }
            is CoreEnvelope -> { put("xmin", core.xMin); put("ymin", core.yMin); put("xmax", core.xMax); put("ymax", core.yMax) }
            is CoreMultipoint -> putJsonArray("points") { core.points.forEach { p -> addJsonArray { add(p.x); add(p.y) } } }
            is CoreMultipart -> putJsonArray(if (core is CorePolygon) "rings" else "paths") {
                core.parts.forEach { part -> addJsonArray { part.forEach { p -> addJsonArray { add(p.x); add(p.y) } } } }
            }
        }
        coreGeometry.spatialReference?.let { sr -> putJsonObject("spatialReference") { put("wkid", sr.wkid) } }
    }.toString()

    override fun equals(other: Any?): Boolean = other is Geometry && other.toJson() == toJson()

    override fun hashCode(): Int = toJson().hashCode()

    public companion object {
        /** Reads Esri geometry JSON, or returns null if it is not one. */
        public fun fromJsonOrNull(json: String): Geometry? = runCatching {
            val obj = Json.parseToJsonElement(json).jsonObject
            val sr = obj["spatialReference"]?.jsonObject?.get("wkid")?.jsonPrimitive?.int?.let { CoreSpatialReference(it) }
            // Only x and y of each coordinate are read and the spatial reference is taken only
            // from wkid, so z, m and wkt in the input are dropped, unlike the SDK.
            fun pts(arr: JsonArray) = arr.map { p -> p.jsonArray.let { CorePoint(it[0].jsonPrimitive.double, it[1].jsonPrimitive.double, sr) } }
            when {
                obj.containsKey("x") -> Point(CorePoint(obj["x"]!!.jsonPrimitive.double, obj["y"]!!.jsonPrimitive.double, sr))
                obj.containsKey("xmin") -> Envelope(CoreEnvelope(
                    obj["xmin"]!!.jsonPrimitive.double, obj["ymin"]!!.jsonPrimitive.double,
                    obj["xmax"]!!.jsonPrimitive.double, obj["ymax"]!!.jsonPrimitive.double, sr))
                obj.containsKey("points") -> Multipoint(CoreMultipoint(sr, pts(obj["points"]!!.jsonArray)))
                obj.containsKey("rings") -> Polygon(CorePolygon(sr, obj["rings"]!!.jsonArray.map { pts(it.jsonArray) }))
                obj.containsKey("paths") -> Polyline(CorePolyline(sr, obj["paths"]!!.jsonArray.map { pts(it.jsonArray) }))
                else -> null
            }
        }.getOrNull()

        internal fun fromCore(core: CoreGeometry?): Geometry? = when (core) {
            null -> null
            is CorePoint -> Point(core)
            is CoreEnvelope -> Envelope(core)
            is CoreMultipoint -> Multipoint(core)
            is CorePolygon -> Polygon(core)
            is CorePolyline -> Polyline(core)
            else -> null
        }
    }

    public object Factory {
        public fun convertToPublic(value: Geometry?): Geometry? = value
        public fun convertToPublic(core: CoreGeometry?): Geometry? = fromCore(core)
    }
}
