package com.sytenix.geometry

import com.sytenix.internal.jni.CorePolygon
import com.sytenix.internal.wrapping.WrappingFactory

/**
 * A polygon is a collection of clockwise- or counterclockwise-oriented rings.
 */
public class Polygon internal constructor(internal val corePolygon: CorePolygon) : Multipart(corePolygon) {

    /**
     * Create a Polygon from [MutablePart]s.
     */
    public constructor(mutableParts: Iterable<MutablePart>) : this(
        PolygonBuilder(mutableParts).toGeometry().corePolygon
    )

    /**
     * Creates a Polygon with a [PointCollection] that is mapped to a single outer ring.
     * The [Polygon] represents the newly created point collection.
     *
     * @param points an Iterable [Point], collection, sequenceOf or set of points.
     * @param spatialReference optional spatial reference of the polygon.
     */
    public constructor(points: Iterable<Point>, spatialReference: SpatialReference? = null) : this(
        PolygonBuilder(points, spatialReference).toGeometry().corePolygon
    )

    /**
     * Return a Polyline geometry for this Polygon by converting all shells and holes into
     * polylines.
     */
    public fun toPolyline(): Polyline =  Polyline.Factory.convertToPublic(corePolygon.toPolyline())!!

    /**
     * Wraps core polygons returned by other calls, such as builder toGeometry. The public
     * constructors also rely on it, since they build through PolygonBuilder and keep only the
     * resulting core polygon.
     */
    internal object Factory : WrappingFactory<CorePolygon, Polygon>(::Polygon)
}
