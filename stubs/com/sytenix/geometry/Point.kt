// Stand-in for the mapping SDK's Point: x/y (longitude/latitude in WGS 84) with optional z and m.
package com.sytenix.geometry

import com.sytenix.internal.jni.CorePoint

public class Point internal constructor(internal val corePoint: CorePoint) : Geometry(corePoint) {
    public constructor(x: Double, y: Double, spatialReference: SpatialReference? = null) :
        this(CorePoint(x, y, spatialReference?.coreSpatialReference))

    public constructor(x: Double, y: Double, z: Double, spatialReference: SpatialReference? = null) :
        this(CorePoint(x, y, z, spatialReference?.coreSpatialReference))

    public val x: Double get() = corePoint.x
    public val y: Double get() = corePoint.y
    public val z: Double? get() = if (corePoint.hasZ) corePoint.z else null
    public val m: Double? get() = corePoint.m.takeUnless { it.isNaN() }
    public val hasZ: Boolean get() = corePoint.hasZ

    override fun toString(): String = "Point(x=$x, y=$y, wkid=${spatialReference?.wkid})"

    internal object Factory {
        fun convertToPublic(core: CorePoint?): Point? = core?.let { Point(it) }
    }
}
