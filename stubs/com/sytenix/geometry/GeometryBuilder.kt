// Stand-in for the mapping SDK's GeometryBuilder: the base of the builders that assemble geometries.
package com.sytenix.geometry

import com.sytenix.internal.jni.CoreGeometryBuilder

public abstract class GeometryBuilder<T : Geometry> internal constructor(internal val coreGeometryBuilder: CoreGeometryBuilder) {
    public val spatialReference: SpatialReference?
        get() = SpatialReference.Factory.convertToPublic(coreGeometryBuilder.spatialReference)

    public val isEmpty: Boolean get() = coreGeometryBuilder.isEmpty

    public abstract fun replaceGeometry(geometry: T?)

    public abstract fun toGeometry(): T
}
