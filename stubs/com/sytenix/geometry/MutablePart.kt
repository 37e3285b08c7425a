// Stand-in for the mapping SDK's MutablePart: one editable ring or path of points.
package com.sytenix.geometry

public class MutablePart(public val spatialReference: SpatialReference? = null) : AbstractMutableList<Point>() {
    private val points = ArrayList<Point>()
    override val size: Int get() = points.size
    override fun get(index: Int): Point = points[index]
    override fun add(index: Int, element: Point) { points.add(index, element) }
    override fun removeAt(index: Int): Point = points.removeAt(index)
    override fun set(index: Int, element: Point): Point = points.set(index, element)
}
