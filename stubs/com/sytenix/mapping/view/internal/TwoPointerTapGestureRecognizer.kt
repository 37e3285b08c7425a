// Stand-in for the mapping SDK's TwoPointerTapGestureRecognizer: two fingers down and up together
// within the tap timeout, without moving.
package com.sytenix.mapping.view.internal

import android.view.MotionEvent
import com.sytenix.internal.viewextensions.midpoint
import com.sytenix.internal.viewextensions.timeSince
import com.sytenix.mapping.view.DoubleXY
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

public class TwoPointerTapGestureRecognizer(
    private val currentGestureState: GestureState,
    private val thresholdsAndTimeouts: ThresholdsAndTimeouts
) : GestureRecognizer {
    public data class RecognizerTwoPointerTapEvent(val screenMidpoint: DoubleXY, val motionEvent: MotionEvent)

    private val _onTwoPointerTap = MutableSharedFlow<RecognizerTwoPointerTapEvent>(0, 1, BufferOverflow.DROP_OLDEST)
    public val onTwoPointerTap: SharedFlow<RecognizerTwoPointerTapEvent> = _onTwoPointerTap

    private var twoDown = false

    override fun onTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> twoDown = false
            MotionEvent.ACTION_POINTER_DOWN -> twoDown = event.pointerCount == 2
            MotionEvent.ACTION_POINTER_UP -> {
                val down = currentGestureState.lastDownEvent
                if (twoDown && !currentGestureState.hasAnyPointerMoved && down != null &&
                    event.timeSince(down) < thresholdsAndTimeouts.longPressTimeout) {
                    _onTwoPointerTap.tryEmit(RecognizerTwoPointerTapEvent(event.midpoint, event))
                }
                twoDown = false
            }
        }
    }
}
