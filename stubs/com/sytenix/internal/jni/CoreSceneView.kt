// Stand-in for the mapping SDK's native-core scene view: a camera over Web Mercator (center, distance
// in metres, heading and pitch in degrees). Drawing is not reproduced.
package com.sytenix.internal.jni

import com.sytenix.mapping.view.DoubleXY

public class CoreSceneView(density: Float) : CoreGeoView(density) {
    public var centerX: Double = 0.0
    public var centerY: Double = 0.0
    public var distance: Double = 1.0e7
    public var heading: Double = 0.0
    public var pitch: Double = 0.0
    public var origin: DoubleXY = DoubleXY(0.0, 0.0)

    public fun pan(dx: Double, dy: Double) {
        val metresPerPixel = distance / 1000.0
        centerX -= dx * metresPerPixel
        centerY += dy * metresPerPixel
        requestDraw()
    }

    override fun screenAreaToMapEnvelope(x: Double, y: Double, tolerancePixels: Double): CoreEnvelope? = null
}
