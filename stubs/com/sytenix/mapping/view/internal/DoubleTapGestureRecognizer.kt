// Stand-in for the mapping SDK's DoubleTapGestureRecognizer: a second tap within the double-tap
// timeout of the first, without the pointer moving.
package com.sytenix.mapping.view.internal

import android.view.MotionEvent
import com.sytenix.internal.viewextensions.timeSince
import com.sytenix.mapping.view.DoubleXY
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

public class DoubleTapGestureRecognizer(
    private val currentGestureState: GestureState,
    private val thresholdsAndTimeouts: ThresholdsAndTimeouts
) : GestureRecognizer {
    public data class RecognizerDoubleTapEvent(val screenCoordinate: DoubleXY, val motionEvent: MotionEvent)

    private val _onDoubleTap = MutableSharedFlow<RecognizerDoubleTapEvent>(0, 1, BufferOverflow.DROP_OLDEST)
    public val onDoubleTap: SharedFlow<RecognizerDoubleTapEvent> = _onDoubleTap

    private var secondDown: MotionEvent? = null

    override fun onTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val lastUp = currentGestureState.lastUpEvent
                secondDown = if (lastUp != null && !currentGestureState.hasAnyPointerMovedPreviously &&
                    event.timeSince(lastUp) < thresholdsAndTimeouts.doubleTapTimeout) MotionEvent.obtain(event) else null
            }
            MotionEvent.ACTION_POINTER_DOWN -> secondDown = null
            MotionEvent.ACTION_UP -> {
                if (secondDown != null && !currentGestureState.hasAnyPointerMoved) {
                    _onDoubleTap.tryEmit(RecognizerDoubleTapEvent(DoubleXY(event.x, event.y), event))
                }
                secondDown = null
            }
        }
    }
}
