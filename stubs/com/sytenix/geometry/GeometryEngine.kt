// Stand-in for the mapping SDK's GeometryEngine: projection between WGS 84 and Web Mercator,
// normalisation, z values, geodetic length/area/densify on a spherical earth, and convex hulls.
package com.sytenix.geometry

import com.sytenix.internal.jni.CoreEnvelope
import com.sytenix.internal.jni.CoreGeometry
import com.sytenix.internal.jni.CoreMultipart
import com.sytenix.internal.jni.CoreMultipoint
import com.sytenix.internal.jni.CorePoint
import com.sytenix.internal.jni.CorePolygon
import com.sytenix.internal.jni.CorePolyline
import com.sytenix.internal.jni.CoreSpatialReference
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import kotlin.math.asin

public object GeometryEngine {
    private const val EARTH_RADIUS = 6378137.0
    private const val HALF_WORLD = 20037508.342789244

    /** Projects [geometry] into [spatialReference]; only WGS 84 (4326) and Web Mercator (3857) are known. */
    @Suppress("UNCHECKED_CAST")
    public fun <T : Geometry> projectOrNull(geometry: T, spatialReference: SpatialReference): T? {
        val from = geometry.spatialReference?.wkid ?: 4326
        val to = spatialReference.wkid
        if (from == to) return geometry
        val f: (CorePoint) -> CorePoint = when {
            from == 4326 && to == 3857 -> { p -> toMercator(p, spatialReference.coreSpatialReference) }
            from == 3857 && to == 4326 -> { p -> toWgs84(p, spatialReference.coreSpatialReference) }
            else -> return null
        }
        return Geometry.fromCore(map(geometry.coreGeometry, spatialReference.coreSpatialReference, f)) as T?
    }

    /** Folds x into one world's range (longitude -180..180, or the Web Mercator equivalent). */
    public fun normalizeCentralMeridian(geometry: Geometry): Geometry? {
        // Each point's x is only shifted by whole worlds, so a geometry that crosses the 180°
        // meridian is never cut into parts, as the SDK does when it normalizes.
        val half = if (geometry.spatialReference?.wkid == 3857) HALF_WORLD else 180.0
        return Geometry.fromCore(map(geometry.coreGeometry, geometry.coreGeometry.spatialReference) { p ->
            var x = p.x
            while (x > half) x -= 2 * half
            while (x < -half) x += 2 * half
            CorePoint(x, p.y, p.z, p.m, p.hasZ, p.spatialReference)
        })
    }

    /** A copy of [geometry] whose points all carry [z]. */
    public fun createWithZ(geometry: Geometry, z: Double?): Geometry =
        Geometry.fromCore(map(geometry.coreGeometry, geometry.coreGeometry.spatialReference) { p ->
            CorePoint(p.x, p.y, z ?: Double.NaN, p.m, z != null, p.spatialReference)
        })!!

    /** Inserts points so that no segment is longer than [maxSegmentLength] in [lengthUnit]. */
    public fun densifyGeodeticOrNull(
        geometry: Geometry,
        maxSegmentLength: Double,
        lengthUnit: LinearUnit?,
        curveType: GeodeticCurveType
    ): Geometry? {
        // curveType is ignored, and the inserted points are spaced evenly along the straight x/y
        // segment rather than along a geodetic curve as in the SDK.
        if (maxSegmentLength <= 0) return null
        val maxMeters = lengthUnit?.toMeters(maxSegmentLength) ?: maxSegmentLength
        val core = geometry.coreGeometry as? CoreMultipart ?: return geometry
        val parts = core.parts.map { part ->
            val out = ArrayList<CorePoint>()
            part.forEachIndexed { i, p ->
                if (i > 0) {
                    val prev = part[i - 1]
                    val n = ceil(segmentMeters(prev, p) / maxMeters).toInt()
                    for (k in 1 until n) {
                        val t = k.toDouble() / n
                        out.add(CorePoint(prev.x + (p.x - prev.x) * t, prev.y + (p.y - prev.y) * t, p.spatialReference))
                    }
                }
                out.add(p)
            }
            out
        }
        return Geometry.fromCore(if (core is CorePolygon) CorePolygon(core.spatialReference, parts) else CorePolyline(core.spatialReference, parts))
    }

    /** The length along the earth of a polyline or a polygon's rings, in [lengthUnit]. */
    public fun lengthGeodetic(geometry: Geometry, lengthUnit: LinearUnit?, curveType: GeodeticCurveType): Double {
        // Lengths are great-circle distances on a sphere of radius 6378137 m whatever curveType
        // says, not the ellipsoidal, curve-specific lengths the SDK measures.
        val core = geometry.coreGeometry as? CoreMultipart ?: return 0.0
        var meters = 0.0
        core.parts.forEach { part ->
            val ring = if (core is CorePolygon && part.size > 2) part + part.first() else part
            for (i in 1 until ring.size) meters += segmentMeters(ring[i - 1], ring[i])
        }
        return lengthUnit?.fromMeters(meters) ?: meters
    }

    /** The area on the earth enclosed by a polygon, in [areaUnit]; other geometries have none. */
    public fun areaGeodetic(geometry: Geometry, areaUnit: AreaUnit?, curveType: GeodeticCurveType): Double {
        // Area is a spherical approximation that ignores curveType, and each ring's area is added
        // as an absolute value, so interior rings add area instead of being subtracted as in the
        // SDK.
        val core = geometry.coreGeometry as? CorePolygon ?: return 0.0
        var squareMeters = 0.0
        core.parts.forEach { ring ->
            val ll = ring.map { wgs(it) }
            if (ll.size < 3) return@forEach
            var sum = 0.0
            for (i in ll.indices) {
                val a = ll[i]
                val b = ll[(i + 1) % ll.size]
                sum += Math.toRadians(b.x - a.x) * (2 + sin(Math.toRadians(a.y)) + sin(Math.toRadians(b.y)))
            }
            squareMeters += abs(sum * EARTH_RADIUS * EARTH_RADIUS / 2.0)
        }
        return areaUnit?.fromSquareMeters(squareMeters) ?: squareMeters
    }

    /** The convex hull: a point for one distinct point, a polyline for two, else a polygon. */
    public fun convexHullOrNull(geometry: Geometry): Geometry? {
        val sr = geometry.coreGeometry.spatialReference
        val pts = allPoints(geometry.coreGeometry).distinctBy { it.x to it.y }.sortedWith(compareBy({ it.x }, { it.y }))
        if (pts.isEmpty()) return null
        if (pts.size == 1) return Point(pts[0])
        fun cross(o: CorePoint, a: CorePoint, b: CorePoint) = (a.x - o.x) * (b.y - o.y) - (a.y - o.y) * (b.x - o.x)
        val lower = ArrayList<CorePoint>()
        for (p in pts) { while (lower.size >= 2 && cross(lower[lower.size - 2], lower.last(), p) <= 0) lower.removeAt(lower.lastIndex); lower.add(p) }
        val upper = ArrayList<CorePoint>()
        for (p in pts.reversed()) { while (upper.size >= 2 && cross(upper[upper.size - 2], upper.last(), p) <= 0) upper.removeAt(upper.lastIndex); upper.add(p) }
        val hull = lower.dropLast(1) + upper.dropLast(1)
        return if (hull.size < 3) Polyline(CorePolyline(sr, listOf(hull))) else Polygon(CorePolygon(sr, listOf(hull)))
    }

    internal fun extentOf(geometry: Geometry): Envelope {
        val core = geometry.coreGeometry
        if (core is CoreEnvelope) return Envelope(core)
        val pts = allPoints(core)
        if (pts.isEmpty()) return Envelope(CoreEnvelope(Double.NaN, Double.NaN, Double.NaN, Double.NaN, core.spatialReference))
        return Envelope(CoreEnvelope(pts.minOf { it.x }, pts.minOf { it.y }, pts.maxOf { it.x }, pts.maxOf { it.y }, core.spatialReference))
    }

    private fun allPoints(core: CoreGeometry): List<CorePoint> = when (core) {
        is CorePoint -> listOf(core)
        is CoreMultipoint -> core.points
        is CoreMultipart -> core.allPoints
        is CoreEnvelope -> listOf(
            CorePoint(core.xMin, core.yMin, core.spatialReference), CorePoint(core.xMax, core.yMin, core.spatialReference),
            CorePoint(core.xMax, core.yMax, core.spatialReference), CorePoint(core.xMin, core.yMax, core.spatialReference))
        else -> emptyList()
    }

    private fun map(core: CoreGeometry, sr: CoreSpatialReference?, f: (CorePoint) -> CorePoint): CoreGeometry? = when (core) {
        is CorePoint -> f(core)
        is CoreMultipoint -> CoreMultipoint(sr, core.points.map(f))
        is CorePolygon -> CorePolygon(sr, core.parts.map { it.map(f) })
        is CorePolyline -> CorePolyline(sr, core.parts.map { it.map(f) })
        is CoreEnvelope -> {
            val a = f(CorePoint(core.xMin, core.yMin, core.spatialReference))
            val b = f(CorePoint(core.xMax, core.yMax, core.spatialReference))
            CoreEnvelope(a.x, a.y, b.x, b.y, sr)
        }
        else -> null
    }

    private fun toMercator(p: CorePoint, sr: CoreSpatialReference): CorePoint {
        val x = Math.toRadians(p.x) * EARTH_RADIUS
        val y = ln(tan(PI / 4 + Math.toRadians(p.y) / 2)) * EARTH_RADIUS
        return CorePoint(x, y, p.z, p.m, p.hasZ, sr)
    }

    private fun toWgs84(p: CorePoint, sr: CoreSpatialReference): CorePoint {
        val lon = Math.toDegrees(p.x / EARTH_RADIUS)
        val lat = Math.toDegrees(2 * atan(exp(p.y / EARTH_RADIUS)) - PI / 2)
        return CorePoint(lon, lat, p.z, p.m, p.hasZ, sr)
    }

    private fun wgs(p: CorePoint): CorePoint =
        if (p.spatialReference?.wkid == 3857) toWgs84(p, CoreSpatialReference(4326)) else p

    /** Great-circle distance in metres (haversine). */
    private fun segmentMeters(a: CorePoint, b: CorePoint): Double {
        val p = wgs(a)
        val q = wgs(b)
        val dLat = Math.toRadians(q.y - p.y)
        val dLon = Math.toRadians(q.x - p.x)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(p.y)) * cos(Math.toRadians(q.y)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS * asin(sqrt(h.coerceIn(0.0, 1.0)))
    }
}
