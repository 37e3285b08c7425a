// Stand-in for the mapping SDK's Multipoint: a set of points.
package com.sytenix.geometry

import com.sytenix.internal.jni.CoreMultipoint

public class Multipoint internal constructor(internal val coreMultipoint: CoreMultipoint) : Geometry(coreMultipoint) {
    public constructor(points: Iterable<Point>, spatialReference: SpatialReference? = null) : this(
        CoreMultipoint(
            spatialReference?.coreSpatialReference ?: points.firstOrNull()?.spatialReference?.coreSpatialReference,
            points.map { it.corePoint }
        )
    )

    public val points: List<Point> get() = coreMultipoint.points.map { Point(it) }
}
