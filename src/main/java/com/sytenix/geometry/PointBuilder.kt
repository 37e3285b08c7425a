package com.sytenix.geometry

import com.sytenix.internal.jni.CorePoint
import com.sytenix.internal.jni.CorePointBuilder
import com.sytenix.internal.wrapping.WrappingFactory

/**
 * The PointBuilder class allows you to create immutable [Point] geometry objects.
 */
public class PointBuilder internal constructor(
    internal val corePointBuilder: CorePointBuilder
) : GeometryBuilder<Point>(corePointBuilder) {

    /**
     * Instantiate an empty PointBuilder with an optional [spatialReference].
     *
     * @param spatialReference the spatialReference on which the Point will be created.
     */
    public constructor(spatialReference: SpatialReference? = null, block: PointBuilder.() -> Unit = {}) : this(
        CorePointBuilder(spatialReference?.coreSpatialReference)
    ) {
        // The block runs only after the core builder exists, so any property it sets goes straight
        // to that builder and the caller gets it back already configured.
        this.block()
    }

    /**
     * Instantiate the PointBuilder with [Point] from which to pull properties such
     * as the x, y, and spatial reference of the instantiated object. All other
     * properties of the point not listed here are ignored. Any subsequent changes to
     * the original Point object are not propagated to the newly created PointBuilder.
     *
     * @param point a Point from which to initialize the PointBuilder
     */
    public constructor(point: Point?,
        block: PointBuilder.() -> Unit = {}
    ) : this(CorePointBuilder(point?.corePoint)) { this.block() }
    /**
     * The X value of this PointBuilder.
     */
    public var x: Double by corePointBuilder::x

    /**
     * The Y value of this PointBuilder.
     */
    public var y: Double by corePointBuilder::y

    /**
     * The M value of this PointBuilder.
     */
    public var m: Double by corePointBuilder::m

    /**
     * The Z value of this PointBuilder.
     */
    public var z: Double by corePointBuilder::z

    /**
     * Normalizes the point.
     */
    internal fun normalize() {
        corePointBuilder.normalize()
    }

    /**
     * Translates a PointBuilder by the specified offsets.
     *
     * - As input, provide the offsets as Double values.
     *
     * @param offsetX The Double offset by which to translate the x-coordinate.
     * @param offsetY The Double offset by which to translate the y-coordinate.
     */
    public fun offsetBy(offsetX: Double, offsetY: Double) {
        // Changes the current coordinates in place. For x = 10 and offsetX = 2.5, x becomes 12.5.
        // Z and M are not offset.
        corePointBuilder.offsetBy(offsetX, offsetY)
    }

    /**
     * Set the x and y values of this PointBuilder.
     *
     * @param x the x value to be set
     * @param y the y value to be set
     */
    public fun setXy(x: Double, y: Double) {
        // Sets both coordinates in one core call instead of two separate property writes.
        corePointBuilder.setXY(x, y)
    }

    /**
     * Normalizes the point into the coordinate space of the envelope.
     *
     * @param envelope The Envelope used to normalize the point.
     */
    internal fun normalize(envelope: Envelope) {
        corePointBuilder.normalizeToEnvelope(envelope.coreEnvelope)
    }

    /**
     * Normalizes the point into the coordinate space closest to the target point.
     *
     * @param target The Point used to normalize the point.
     */
    internal fun normalize(target: Point) {
        // Changes this builder in place. The target point is only read, never modified.
        corePointBuilder.normalizeToPointClosestTo(target.corePoint)
    }

    /**
     * Replaces the geometry in this builder with the provided [geometry].
     *
     * @param geometry the Point to replace the current geometry with.
     */
    override fun replaceGeometry(geometry: Point?) {
        // A null geometry is passed on to the core builder as null rather than rejected here.
        corePointBuilder.replaceGeometry(geometry?.corePoint)
    }

    /**
     * Returns a Point object based on this builder.
     */
    override fun toGeometry(): Point =
        Point.Factory.convertToPublic(corePointBuilder.toGeometry() as CorePoint)!!

    /**
     * Wraps core builders returned by other calls through the internal constructor, so no block
     * runs for them.
     */
    internal object Factory : WrappingFactory<CorePointBuilder, PointBuilder>(::PointBuilder)
}
