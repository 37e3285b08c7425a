// Stand-in for the mapping SDK's PanAndTiltGestureRecognizer: one finger moving pans, two fingers
// moving up or down together tilt, and a quick release flings.
package com.sytenix.mapping.view.internal

import android.view.MotionEvent
import android.view.VelocityTracker
import com.sytenix.internal.viewextensions.midpoint
import com.sytenix.mapping.view.DoubleXY
import com.sytenix.mapping.view.FlingEvent
import com.sytenix.mapping.view.PanChangeEvent
import com.sytenix.mapping.view.TiltChangeEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.math.abs
import kotlin.math.hypot

public class PanAndTiltGestureRecognizer(
    private val currentGestureState: GestureState,
    private val thresholdsAndTimeouts: ThresholdsAndTimeouts
) : GestureRecognizer {
    private val _onPanChange = MutableSharedFlow<PanChangeEvent>(0, 16, BufferOverflow.DROP_OLDEST)
    private val _onTiltChange = MutableSharedFlow<TiltChangeEvent>(0, 16, BufferOverflow.DROP_OLDEST)
    private val _onFling = MutableSharedFlow<FlingEvent>(0, 1, BufferOverflow.DROP_OLDEST)
    public val onPanChange: SharedFlow<PanChangeEvent> = _onPanChange
    public val onTiltChange: SharedFlow<TiltChangeEvent> = _onTiltChange
    public val onFling: SharedFlow<FlingEvent> = _onFling

    private var last: DoubleXY? = null
    private var tracker: VelocityTracker? = null

    override fun onTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                last = event.midpoint
                tracker?.recycle()
                tracker = VelocityTracker.obtain().also { it.addMovement(event) }
            }
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> last = event.midpoint
            MotionEvent.ACTION_MOVE -> {
                tracker?.addMovement(event)
                val now = event.midpoint
                val previous = last ?: now
                last = now
                if (!currentGestureState.hasAnyPointerMoved) return
                val delta = DoubleXY(now.x - previous.x, now.y - previous.y)
                if (event.pointerCount == 2 && !currentGestureState.shouldNotTilt && abs(delta.y) > abs(delta.x) * 2) {
                    _onTiltChange.tryEmit(TiltChangeEvent(delta.y / 4.0, event))
                } else if (!currentGestureState.shouldNotPan) {
                    _onPanChange.tryEmit(PanChangeEvent(delta, event))
                }
            }
            MotionEvent.ACTION_UP -> {
                tracker?.let {
                    it.addMovement(event)
                    it.computeCurrentVelocity(1000)
                    val v = DoubleXY(it.xVelocity, it.yVelocity)
                    if (!currentGestureState.shouldNotFling && currentGestureState.hasAnyPointerMoved &&
                        hypot(v.x, v.y) > thresholdsAndTimeouts.touchSlop * 50) _onFling.tryEmit(FlingEvent(v, event))
                    it.recycle()
                }
                tracker = null
                last = null
            }
        }
    }
}
