// Stand-in for the mapping SDK's Multipart: the base of polylines and polygons, made of parts.
package com.sytenix.geometry

import com.sytenix.internal.jni.CoreMultipart

public abstract class Multipart internal constructor(internal val coreMultipart: CoreMultipart) : Geometry(coreMultipart) {
    /** Each part as a collection of its points. */
    public val parts: List<PointCollection>
        get() = List(coreMultipart.parts.size) { PointCollection(coreMultipart.getPart(it.toLong())) }

    /** Every point of every part, in order. */
    public val points: List<Point>
        get() = coreMultipart.allPoints.map { Point(it) }
}
