// Stand-in for the mapping SDK's Envelope: an axis-aligned rectangle.
package com.sytenix.geometry

import com.sytenix.internal.jni.CoreEnvelope

public class Envelope internal constructor(internal val coreEnvelope: CoreEnvelope) : Geometry(coreEnvelope) {
    public constructor(xMin: Double, yMin: Double, xMax: Double, yMax: Double, spatialReference: SpatialReference? = null) :
        this(CoreEnvelope(xMin, yMin, xMax, yMax, spatialReference?.coreSpatialReference))

    public val xMin: Double get() = coreEnvelope.xMin
    public val yMin: Double get() = coreEnvelope.yMin
    public val xMax: Double get() = coreEnvelope.xMax
    public val yMax: Double get() = coreEnvelope.yMax
    public val center: Point get() = Point(coreEnvelope.center)
    public val width: Double get() = xMax - xMin
    public val height: Double get() = yMax - yMin
}
