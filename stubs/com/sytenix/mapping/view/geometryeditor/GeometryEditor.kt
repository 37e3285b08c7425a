// Stand-in for the mapping SDK's GeometryEditor: builds a geometry from points the user places.
package com.sytenix.mapping.view.geometryeditor

import com.sytenix.geometry.Geometry
import com.sytenix.geometry.Multipoint
import com.sytenix.geometry.Point
import com.sytenix.geometry.Polygon
import com.sytenix.geometry.Polyline
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class GeometryEditor {
    private val points = mutableListOf<Point>()
    private var kind: String? = null
    private val _geometry = MutableStateFlow<Geometry?>(null)
    private val _isStarted = MutableStateFlow(false)

    public val geometry: StateFlow<Geometry?> = _geometry
    public val isStarted: StateFlow<Boolean> = _isStarted

    internal val coreGeometryEditor: GeometryEditor get() = this

    /** Starts editing a new geometry of the kind "point", "multipoint", "polyline" or "polygon". */
    public fun start(geometryType: String) {
        kind = geometryType.lowercase()
        points.clear()
        _isStarted.value = true
        _geometry.value = null
    }

    public fun addPoint(point: Point) {
        if (!_isStarted.value) return
        if (kind == "point") points.clear()
        points.add(point)
        _geometry.value = build()
    }

    public fun stop(): Geometry? {
        _isStarted.value = false
        return build().also { points.clear(); _geometry.value = null }
    }

    private fun build(): Geometry? = when {
        points.isEmpty() -> null
        kind == "point" -> points.last()
        kind == "polyline" -> Polyline(points)
        kind == "polygon" -> Polygon(points)
        else -> Multipoint(points)
    }

    internal object Factory {
        fun convertToPublic(value: GeometryEditor?): GeometryEditor? = value
    }
}
