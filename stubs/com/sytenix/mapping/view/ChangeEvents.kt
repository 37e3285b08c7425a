// Stand-in for the mapping SDK's gesture change events (pinch scale, rotation, pan, tilt, fling and
// interactive zooming), each with its motion event.
package com.sytenix.mapping.view

import android.view.MotionEvent

public class ScaleChangeEvent(
    public val focusPoint: DoubleXY,
    public val scaleFactor: Double,
    public val status: ScaleStatus,
    internal val motionEventInternal: MotionEvent?
) {
    public enum class ScaleStatus { Start, Scaling, End }
}

public class RotationChangeEvent(
    public val deltaSinceLastEvent: Double,
    public val screenMidpoint: DoubleXY,
    public val status: RotationStatus,
    public val motionEvent: MotionEvent?
) {
    public enum class RotationStatus { Start, Rotating, End }
}

public class PanChangeEvent(public val motion: DoubleXY, public val motionEvent: MotionEvent?)

public class TiltChangeEvent(public val deltaSinceLastEvent: Double, public val motionEvent: MotionEvent?)

public class FlingEvent(public val velocity: DoubleXY, public val motionEvent: MotionEvent?)

public class InteractiveZoomingChangeEvent(public val status: InteractiveZoomingStatus, public val motionEvent: MotionEvent?) {
    public enum class InteractiveZoomingStatus { Start, Zooming, End }
}

/** The map view reports pinch scaling, rotation, panning and interactive zooming with these events. */
public typealias ScaleEvent = ScaleChangeEvent
public typealias RotateEvent = RotationChangeEvent
public typealias PanEvent = PanChangeEvent
public typealias InteractiveZoomEvent = InteractiveZoomingChangeEvent

public val DoubleXY.Companion.zero: DoubleXY get() = DoubleXY(0.0, 0.0)
