package com.sytenix.geometry

import com.sytenix.internal.jni.CorePolygon
import com.sytenix.internal.jni.CorePolygonBuilder
import com.sytenix.internal.wrapping.WrappingFactory

/**
 * The PolygonBuilder class allows you to create [Polygon] geometry objects.
 */
public class PolygonBuilder internal constructor(
    internal val corePolygonBuilder: CorePolygonBuilder
) : MultipartBuilder<Polygon>(corePolygonBuilder) {

    /**
     * Instantiate an empty PolygonBuilder with an optional [spatialReference].
     *
     * @param spatialReference the spatialReference on which the Polygon will be created.
     */
    public constructor(spatialReference: SpatialReference? = null, block: PolygonBuilder.() -> Unit = {}
    ) : this(CorePolygonBuilder(spatialReference?.coreSpatialReference)) { this.block() }

    /**
     * Instantiate the PolygonBuilder from a given [Polygon].
     *
     * @param polygon a Polygon from which to create the PolygonBuilder
     */
    public constructor(polygon: Polygon?, block: PolygonBuilder.() -> Unit = {}
    ): this(CorePolygonBuilder(polygon?.corePolygon)) { this.block() }

    /**
     * Create a PolygonBuilder with [MutablePart]s, taking the spatial reference
     * from the first supplied MutablePart.
     */
    public constructor(mutableParts: Iterable<MutablePart>, block: PolygonBuilder.() -> Unit = {}
    ) : this(
        CorePolygonBuilder(
            mutableParts.firstOrNull()?.spatialReference?.coreSpatialReference
        )
    ) {
        // Parts are added after the core builder is created with the first part's spatial
        // reference. An empty iterable leaves the spatial reference null and adds no parts.
        parts.addAll(mutableParts)
        // Runs after the parts are added, so the block can see and change them.
        this.block()
    }

    /**
     * Create a PolygonBuilder with a [PointCollection] that is mapped to a single outer ring.
     *
     * @param points an Iterable [Point], collection, sequenceOf or set of points.
     * @param spatialReference optional spatial reference; if null, the first point's is used.
     */
    public constructor(
        points: Iterable<Point>,
        spatialReference: SpatialReference? = null,
        block: PolygonBuilder.() -> Unit = {}
    ) : this(
        CorePolygonBuilder(
            (spatialReference?.coreSpatialReference
                ?: points.firstOrNull()?.spatialReference?.coreSpatialReference)
        )
    ) {
         // Points are added in iteration order to form one ring. An explicit spatial reference
         // takes precedence over the first point's. An empty iterable adds nothing.
         points.forEach { addPoint(it) }
        // Runs after the points are added, so the block sees the filled ring.
        this.block()
    }

    /**
     * Return a [Polyline] geometry for this Polygon by converting all shells and holes into
     * polylines.
     */
    public fun toPolyline(): Polyline = Polyline.Factory.convertToPublic(corePolygonBuilder.toPolyline())!!

    /**
     * Replace the current geometry in the PolygonBuilder with the provided [geometry].
     *
     * @param geometry the Polygon object you wish to replace.
     */
    override fun replaceGeometry(geometry: Polygon?) {
        // A null geometry is passed on to the core builder as null rather than rejected here.
        corePolygonBuilder.replaceGeometry(geometry?.corePolygon)
    }

    /**
     * Return a new Polygon geometry object based on this Polygon builder.
     *
     * @return immutable Polygon geometry
     */
    override fun toGeometry(): Polygon =
        Polygon.Factory.convertToPublic(corePolygonBuilder.toGeometry() as CorePolygon)!!

    /**
     * Wraps core polygon builders through the internal constructor, so no block runs for them.
     */
    internal object Factory : WrappingFactory<CorePolygonBuilder, PolygonBuilder>(::PolygonBuilder)
}
