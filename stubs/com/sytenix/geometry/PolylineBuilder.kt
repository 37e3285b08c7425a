// Stand-in for the mapping SDK's PolylineBuilder.
package com.sytenix.geometry

import com.sytenix.internal.jni.CorePolyline
import com.sytenix.internal.jni.CorePolylineBuilder

public class PolylineBuilder internal constructor(
    internal val corePolylineBuilder: CorePolylineBuilder
) : MultipartBuilder<Polyline>(corePolylineBuilder) {

    public constructor(spatialReference: SpatialReference? = null, block: PolylineBuilder.() -> Unit = {}) :
        this(CorePolylineBuilder(spatialReference?.coreSpatialReference)) { this.block() }

    public constructor(mutableParts: Iterable<MutablePart>, block: PolylineBuilder.() -> Unit = {}) :
        this(CorePolylineBuilder(mutableParts.firstOrNull()?.spatialReference?.coreSpatialReference)) {
        parts.addAll(mutableParts)
        this.block()
    }

    public constructor(points: Iterable<Point>, spatialReference: SpatialReference? = null, block: PolylineBuilder.() -> Unit = {}) :
        this(CorePolylineBuilder(spatialReference?.coreSpatialReference ?: points.firstOrNull()?.spatialReference?.coreSpatialReference)) {
        points.forEach { addPoint(it) }
        this.block()
    }

    override fun replaceGeometry(geometry: Polyline?) {
        corePolylineBuilder.replaceGeometry(geometry?.corePolyline)
    }

    override fun toGeometry(): Polyline = Polyline.Factory.convertToPublic(corePolylineBuilder.toGeometry() as CorePolyline)!!
}
