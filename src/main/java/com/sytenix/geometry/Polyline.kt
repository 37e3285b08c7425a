package com.sytenix.geometry

import com.sytenix.internal.jni.CorePolyline
import com.sytenix.internal.wrapping.WrappingFactory

/**
 *  Polyline is a sequence of one or more curves or paths with one or more start and end points
 *  calculated with a specified coordinate system.
 *
 *  It contains the [Point] geometry objects that define each curve or path.
 *  It contains an [MutableCollection] of parts, representing the curves or paths of the geometry.
 */
public class Polyline internal constructor(internal val corePolyline: CorePolyline) : Multipart(corePolyline) {

    /**
     * Create a Polyline from [MutablePart]s.
     */
    public constructor(mutableParts: Iterable<MutablePart>) : this(
        PolylineBuilder(mutableParts).toGeometry().corePolyline
    )

    /**
     * Creates a Polyline with a [PointCollection] that is mapped to a single curve.
     * The [Polyline] represents the newly created point collection.
     *
     * @param points an Iterable [Point], collection, sequenceOf or set of points.
     * @param spatialReference optional spatial reference of the polyline.
     */
    public constructor(points: Iterable<Point>, spatialReference: SpatialReference? = null) : this(
        PolylineBuilder(points, spatialReference).toGeometry().corePolyline
    )

    /**
     * Wraps core polylines for Polygon.toPolyline and PolygonBuilder.toPolyline. The public
     * constructors build through PolylineBuilder and keep only the resulting core polyline, so the
     * input points or parts are not referenced afterward.
     */
    internal object Factory : WrappingFactory<CorePolyline, Polyline>(::Polyline)
}
