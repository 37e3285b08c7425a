// Stand-in for the mapping SDK's DoubleTapDragGestureRecognizer: a double tap whose second press
// drags up or down, reported as the drag's share of the screen since the last event.
package com.sytenix.mapping.view.internal

import android.view.MotionEvent
import com.sytenix.internal.viewextensions.timeSince
import com.sytenix.mapping.view.DoubleXY
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

public class DoubleTapDragGestureRecognizer(
    private val currentGestureState: GestureState,
    private val thresholdsAndTimeouts: ThresholdsAndTimeouts,
    private val screenSize: () -> DoubleXY
) : GestureRecognizer {
    public enum class DragStatus { Start, Dragging, End }

    public data class RecognizerDoubleTapDragEvent(
        val dragDeltaPercent: DoubleXY,
        val status: DragStatus,
        val motionEvent: MotionEvent
    )

    private val _onDoubleTapDrag = MutableSharedFlow<RecognizerDoubleTapDragEvent>(0, 1, BufferOverflow.DROP_OLDEST)
    public val onDoubleTapDrag: SharedFlow<RecognizerDoubleTapDragEvent> = _onDoubleTapDrag

    private var armed = false
    private var dragging = false
    private var lastX = 0f
    private var lastY = 0f

    override fun onTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val lastUp = currentGestureState.lastUpEvent
                armed = lastUp != null && event.timeSince(lastUp) < thresholdsAndTimeouts.doubleTapTimeout
                dragging = false
                lastX = event.x; lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (armed && event.pointerCount == 1 && currentGestureState.hasAnyPointerMoved) {
                val size = screenSize()
                val delta = DoubleXY((event.x - lastX) / size.x, (event.y - lastY) / size.y)
                _onDoubleTapDrag.tryEmit(RecognizerDoubleTapDragEvent(delta, if (dragging) DragStatus.Dragging else DragStatus.Start, event))
                dragging = true
                currentGestureState.shouldNotPan = true
                currentGestureState.shouldNotFling = true
                lastX = event.x; lastY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> armed = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) _onDoubleTapDrag.tryEmit(RecognizerDoubleTapDragEvent(DoubleXY(0.0, 0.0), DragStatus.End, event))
                armed = false
                dragging = false
            }
        }
    }
}
