// Stand-in for the mapping SDK's native-core geo view: the view's size in pixels, its draw-request
// callback, and the mapping between screen pixels and map coordinates for the current viewpoint.
package com.sytenix.internal.jni

public abstract class CoreGeoView(protected val density: Float) {
    public var width: Int = 0
        private set
    public var height: Int = 0
        private set
    private var drawRequested: CoreDrawRequestedCallbackListener? = null

    public fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        requestDraw()
    }

    public fun setDrawRequestedCallback(listener: CoreDrawRequestedCallbackListener?) {
        drawRequested = listener
    }

    protected fun requestDraw() {
        drawRequested?.drawRequested()
    }

    /** The map envelope covered by a square of [tolerancePixels] around a screen point, or null before the view has a viewpoint. */
    public abstract fun screenAreaToMapEnvelope(x: Double, y: Double, tolerancePixels: Double): CoreEnvelope?
}
