// Stand-in for the mapping SDK's gesture events that a GeoView reports: each carries the screen
// position and the motion event it came from.
package com.sytenix.mapping.view

import android.view.MotionEvent

public sealed class GeoViewInputEvent(public val screenCoordinate: ScreenCoordinate, internal val motionEvent: MotionEvent?) {
    /** The map location under [screenCoordinate], if the view could tell. */
    public var mapPoint: com.sytenix.geometry.Point? = null
        internal set
}

public class SingleTapConfirmedEvent(screenCoordinate: ScreenCoordinate, motionEvent: MotionEvent? = null) : GeoViewInputEvent(screenCoordinate, motionEvent)
public class DoubleTapEvent(screenCoordinate: ScreenCoordinate, motionEvent: MotionEvent? = null) : GeoViewInputEvent(screenCoordinate, motionEvent)
public class LongPressEvent(screenCoordinate: ScreenCoordinate, motionEvent: MotionEvent? = null) : GeoViewInputEvent(screenCoordinate, motionEvent)
public class TwoPointerTapEvent(screenCoordinate: ScreenCoordinate, motionEvent: MotionEvent? = null) : GeoViewInputEvent(screenCoordinate, motionEvent)
public class DownEvent(screenCoordinate: ScreenCoordinate, motionEvent: MotionEvent? = null) : GeoViewInputEvent(screenCoordinate, motionEvent)
public class UpEvent(screenCoordinate: ScreenCoordinate, motionEvent: MotionEvent? = null) : GeoViewInputEvent(screenCoordinate, motionEvent)
public class PanEvent(screenCoordinate: ScreenCoordinate, public val distance: DoubleXY, motionEvent: MotionEvent? = null) : GeoViewInputEvent(screenCoordinate, motionEvent)
public class ScaleEvent(screenCoordinate: ScreenCoordinate, public val scaleFactor: Double, motionEvent: MotionEvent? = null) : GeoViewInputEvent(screenCoordinate, motionEvent)
public class RotateEvent(screenCoordinate: ScreenCoordinate, public val angle: Double, motionEvent: MotionEvent? = null) : GeoViewInputEvent(screenCoordinate, motionEvent)
public class InteractiveZoomEvent(screenCoordinate: ScreenCoordinate, public val zoomingIn: Boolean, motionEvent: MotionEvent? = null) : GeoViewInputEvent(screenCoordinate, motionEvent)
