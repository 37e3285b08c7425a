// Stand-in for the mapping SDK's MultipartBuilder: builds polylines and polygons part by part.
package com.sytenix.geometry

import com.sytenix.internal.jni.CoreMultipartBuilder

public abstract class MultipartBuilder<T : Multipart> internal constructor(
    internal val coreMultipartBuilder: CoreMultipartBuilder
) : GeometryBuilder<T>(coreMultipartBuilder) {

    /** The parts being built; a part added here is copied into the builder. */
    public val parts: MutableList<MutablePart> = object : AbstractMutableList<MutablePart>() {
        private val added = ArrayList<MutablePart>()
        override val size: Int get() = added.size
        override fun get(index: Int): MutablePart = added[index]
        override fun add(index: Int, element: MutablePart) {
            added.add(index, element)
            coreMultipartBuilder.addPart(element.map { it.corePoint })
        }
        override fun removeAt(index: Int): MutablePart {
            coreMultipartBuilder.parts.removeAt(index)
            return added.removeAt(index)
        }
        override fun set(index: Int, element: MutablePart): MutablePart {
            coreMultipartBuilder.parts[index] = element.map { it.corePoint }.toMutableList()
            return added.set(index, element)
        }
    }

    /** Adds a point to the last part. */
    public fun addPoint(point: Point) {
        coreMultipartBuilder.addPoint(point.corePoint)
    }

    public fun addPoint(x: Double, y: Double) {
        addPoint(Point(x, y, spatialReference))
    }
}
