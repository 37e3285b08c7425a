// Stand-in for the mapping SDK's GestureState: what the current gesture has done so far, shared by
// the recognizers (the last down/up events, whether pointers moved, which gestures are ruled out).
package com.sytenix.mapping.view.internal

import android.view.MotionEvent
import kotlin.math.hypot

public class GestureState(private val thresholds: ThresholdsAndTimeouts) {
    public var lastDownEvent: MotionEvent? = null
        private set
    public var lastUpEvent: MotionEvent? = null
        private set
    public var hasAnyPointerMoved: Boolean = false
        private set
    public var hasAnyPointerMovedPreviously: Boolean = false
        private set
    public var shouldNotPan: Boolean = false
    public var shouldNotPinch: Boolean = false
    public var shouldNotRotate: Boolean = false
    public var shouldNotTilt: Boolean = false
    public var shouldNotFling: Boolean = false
    public var shouldNotGeometryEditorDrag: Boolean = false

    private val downPositions = HashMap<Int, Pair<Float, Float>>()

    public fun onTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                hasAnyPointerMovedPreviously = hasAnyPointerMoved
                hasAnyPointerMoved = false
                shouldNotPan = false; shouldNotPinch = false; shouldNotRotate = false
                shouldNotTilt = false; shouldNotFling = false; shouldNotGeometryEditorDrag = false
                downPositions.clear()
                downPositions[event.getPointerId(0)] = event.x to event.y
                lastDownEvent = MotionEvent.obtain(event)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val i = event.actionIndex
                downPositions[event.getPointerId(i)] = event.getX(i) to event.getY(i)
            }
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.pointerCount) {
                    val start = downPositions[event.getPointerId(i)] ?: continue
                    if (hypot(event.getX(i) - start.first, event.getY(i) - start.second) > thresholds.touchSlop) hasAnyPointerMoved = true
                }
            }
            MotionEvent.ACTION_UP -> lastUpEvent = MotionEvent.obtain(event)
        }
    }
}
