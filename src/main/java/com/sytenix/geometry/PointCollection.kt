package com.sytenix.geometry

import com.sytenix.internal.jni.CoreImmutablePointCollection
import com.sytenix.internal.wrapping.WrappingFactory

/**
 * The PointCollection class contains the [Point] geometry objects of a [Multipart] geometry.
 *
 * PointCollections can be traversed using standard forwards and backwards iterator methods.
 * PointCollection provides direct access to individual elements and groups of elements.
 * Additional methods are available to search for specific information about the contained Point
 * geometries, such as get the size and determine if the PointCollection is empty.
 */
public class PointCollection internal constructor(
    internal val coreImmutablePointCollection: CoreImmutablePointCollection
) : AbstractList<Point>() {

    /**
     * Caches the converted spatial reference after the first read. If the conversion yields null,
     * nothing is cached and every later read converts again.
     */
    private var _spatialReference: SpatialReference? = null

    /**
     * The spatial reference of the pointCollection. The spatial reference is used
     * for interpreting and comparing coordinate values.
     */
    public val spatialReference: SpatialReference?
        get() = _spatialReference
            ?: SpatialReference.Factory.convertToPublic(coreImmutablePointCollection.spatialReference)
                .also { _spatialReference = it }

    /**
     * True if the point collection is empty.
     */
    public override fun isEmpty(): Boolean = coreImmutablePointCollection.isEmpty

    /**
     * Return the number of elements in this list.
     */
    public override val size: Int get() = coreImmutablePointCollection.size.toLong().toInt()

    /**
     * Get the element at the given [index] in the list.
     *
     * @param index the index of the list element to return
     * @return The [Point] object at [index] in the list.
     */
    public override fun get(index: Int): Point {
        // The index is widened to Long for the core call. No bounds check is done here.
        // AbstractList builds its iterators on this method and size, so every traversal converts
        // each point again.
        return Point.Factory.convertToPublic(coreImmutablePointCollection.getPoint(index.toLong()))!!
    }

    /**
     * Return the index of the given [element] in the list.
     */
    public override fun indexOf(element: Point): Int =
        coreImmutablePointCollection.indexOf(element.corePoint).toInt()

    /**
     * Wraps core collections returned from multipart geometries through the internal constructor.
     */
    internal object Factory : WrappingFactory<CoreImmutablePointCollection, PointCollection>(::PointCollection)
}
