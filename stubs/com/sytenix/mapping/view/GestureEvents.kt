// Stand-in for the mapping SDK's input events of a geo view: where on the view, the map location
// there when known, and the motion event it came from.
package com.sytenix.mapping.view

import android.view.MotionEvent
import com.sytenix.geometry.Point

public sealed class GeoViewInputEvent(
    public val screenCoordinate: ScreenCoordinate,
    public val mapPoint: Point?,
    public val motionEvent: MotionEvent?
)

public class SingleTapConfirmedEvent(screenCoordinate: ScreenCoordinate, mapPoint: Point?, motionEvent: MotionEvent? = null) :
    GeoViewInputEvent(screenCoordinate, mapPoint, motionEvent)

public class DoubleTapEvent(screenCoordinate: ScreenCoordinate, mapPoint: Point?, motionEvent: MotionEvent? = null) :
    GeoViewInputEvent(screenCoordinate, mapPoint, motionEvent)

public class LongPressEvent(screenCoordinate: ScreenCoordinate, mapPoint: Point?, motionEvent: MotionEvent? = null) :
    GeoViewInputEvent(screenCoordinate, mapPoint, motionEvent)

public class TwoPointerTapEvent(screenCoordinate: ScreenCoordinate, mapPoint: Point?, motionEvent: MotionEvent? = null) :
    GeoViewInputEvent(screenCoordinate, mapPoint, motionEvent)

public class DownEvent(screenCoordinate: ScreenCoordinate, mapPoint: Point?, motionEvent: MotionEvent? = null) :
    GeoViewInputEvent(screenCoordinate, mapPoint, motionEvent)

public class UpEvent(screenCoordinate: ScreenCoordinate, mapPoint: Point?, motionEvent: MotionEvent? = null) :
    GeoViewInputEvent(screenCoordinate, mapPoint, motionEvent)
