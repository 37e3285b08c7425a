// Stand-in for the mapping SDK's CoordinateFormatter: writes a point as latitude/longitude text.
package com.sytenix.geometry

import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

public object CoordinateFormatter {
    /** Writes [point] (projected to WGS 84 first) in [format] with [decimalPlaces], e.g. "34.0500N 118.2500W". */
    public fun toLatitudeLongitudeOrNull(point: Point, format: LatitudeLongitudeFormat, decimalPlaces: Int): String? {
        // Only points in WGS 84 or Web Mercator can be formatted here; the SDK also formats points
        // in other spatial references.
        val wgs = GeometryEngine.projectOrNull(point, SpatialReference.wgs84()) ?: return null
        if (wgs.isEmpty) return null
        return part(wgs.y, if (wgs.y >= 0) "N" else "S", format, decimalPlaces) + " " +
            part(wgs.x, if (wgs.x >= 0) "E" else "W", format, decimalPlaces)
    }

    private fun part(value: Double, hemisphere: String, format: LatitudeLongitudeFormat, places: Int): String {
        val a = abs(value)
        return when (format) {
            LatitudeLongitudeFormat.DecimalDegrees -> String.format(Locale.US, "%.${places}f%s", a, hemisphere)
            LatitudeLongitudeFormat.DegreesDecimalMinutes -> {
                val d = floor(a)
                String.format(Locale.US, "%d %.${places}f%s", d.toInt(), (a - d) * 60, hemisphere)
            }
            LatitudeLongitudeFormat.DegreesMinutesSeconds -> {
                val d = floor(a)
                val mFull = (a - d) * 60
                val m = floor(mFull)
                String.format(Locale.US, "%d %02d %0${places + 3}.${places}f%s", d.toInt(), m.toInt(), (mFull - m) * 60, hemisphere)
            }
        }
    }
}
