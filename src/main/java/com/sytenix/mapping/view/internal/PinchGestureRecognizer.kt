package com.sytenix.mapping.view.internal

import android.view.MotionEvent
import com.sytenix.internal.viewextensions.midpoint
import com.sytenix.internal.viewextensions.span
import com.sytenix.mapping.view.DoubleXY
import com.sytenix.mapping.view.InteractionOptions
import com.sytenix.mapping.view.ScaleChangeEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Recognizes a pinch gesture from a sequence of motion events and
 * emits the [ScaleChangeEvent] instances that captures the progress of the pinch.
 * This class requires two existing pointers on the touch screen to start recognition
 * and it will only start once but all pointers are then considered when updating the pinch.
 */
internal class PinchGestureRecognizer(
  private val currentGestureState: GestureState,
  private val thresholdsAndTimeouts: ThresholdsAndTimeouts,
  private val interactionOptions: InteractionOptions,
  private val useLocationDisplayAnchor: () -> Boolean = { false }
) : GestureRecognizer {

  // With one buffered slot and DROP_OLDEST, tryEmit never suspends the touch thread; a slow
  // collector loses older events rather than blocking input.
  private val _onScaleChange = MutableSharedFlow<ScaleChangeEvent>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  val onScaleChange: SharedFlow<ScaleChangeEvent> = _onScaleChange
  private var initialSpan = 1.0
  private var currentSpan = 1.0

  /** Whether the rotation and fling gestures have been disabled. */
  private var hasDisabledRotatationAndFling = false

  /** Whether the tilt gesture has been disabled. */
  private var hasDisabledTilt = false

  /**
   * Returns `true` if the pinch has started.
   */
  private var pinchStarted = false

  /**
   * Checks if the ratio of [currentSpan] to [initialSpan] is within the specified [threshold].
   * Returns true if the ratio is outside the accepted range.
   */
  private fun compareToThreshold(threshold: Double): Boolean {
    // Compares the current span with the span captured when the pointer count last changed, so the
    // lock thresholds use the cumulative change. With threshold 0.1, spans 100 then 112 give a
    // ratio of 1.12, which is outside [0.9, 1.1], so this returns true.
    val ratio = currentSpan / initialSpan
    val accepted = (1.0f - threshold <= ratio) && (ratio <= 1.0f + threshold)
    return !accepted
  }

  /**
   * Emits a [ScaleChangeEvent] with the given parameters.
   */
  private fun emitScaleChanged(
    focusPoint: DoubleXY,
    scaleFactor: Double,
    status: ScaleChangeEvent.ScaleStatus,
    motionEvent: MotionEvent
  ) {
    _onScaleChange.tryEmit(ScaleChangeEvent(focusPoint, scaleFactor, status, motionEvent))
  }

  /**
   * Clears the state so that the recognition can be used for another gesture.
   */
  private fun reset() {
    initialSpan = 1.0
    currentSpan = 1.0
    hasDisabledRotatationAndFling = false
    hasDisabledTilt = false
    pinchStarted = false
  }

  override fun onTouch(event: MotionEvent) {
    // UP and CANCEL are handled even when pinching is disabled, so a started pinch still gets its
    // End event and the state is reset.
    if (!currentGestureState.shouldNotPinch || event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {

      when (event.actionMasked) {
        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
          if (pinchStarted) {
            // The factor of 1.0 makes the End event carry no further scale change.
            emitScaleChanged(event.midpoint, 1.0, ScaleChangeEvent.ScaleStatus.End, event)
          }
          reset()
        }
        MotionEvent.ACTION_DOWN -> {
          reset()
        }
        MotionEvent.ACTION_MOVE -> {
          if (event.pointerCount > 1 && currentGestureState.hasAnyPointerMoved) {
            val focusPoint = event.midpoint
            val spanChange = event.span(focusPoint)
            // DIVISION BY 0: all locations can't be the same or pinch gesture update
            // can't be send, so as a precaution let's just have a default value if
            // initial and current span is 0
            if (initialSpan != 0.0 && spanChange != 0.0 && currentSpan != 0.0) {
              // disable rotation and tilt when the span change hits an absolute threshold
              // Disable fling when the pinch span changes and there is more than one pointer.
              // The threshold comparisons are evaluated lazily, only when they are needed.
              val exceedsRotateLock by lazy {
                compareToThreshold(thresholdsAndTimeouts.pinchRotateLockThreshold)
              }
              // hasDisabledRotatationAndFling is set even when zoom is off, so the threshold is
              // never evaluated again during this gesture.
              if (!hasDisabledRotatationAndFling && exceedsRotateLock) {
                if (interactionOptions.isZoomEnabled) {
                  currentGestureState.shouldNotRotate = true
                  currentGestureState.shouldNotFling = true
                  currentGestureState.shouldNotGeometryEditorDrag = true
                }
                hasDisabledRotatationAndFling = true
              }
              val exceedsTiltLock by lazy {
                compareToThreshold(thresholdsAndTimeouts.pinchTiltLockThreshold)
              }
              if (!hasDisabledTilt && exceedsTiltLock) {
                currentGestureState.shouldNotTilt = true
                hasDisabledTilt = true
              }
              // The step is relative to the previous move and amplified by 1.3. For spans 100 then
              // 110: 1.1 - 1 = 0.1, then 0.13, giving a factor of 1.13. For spans 100 then 20:
              // -0.8 becomes -1.04, so 1 + change is -0.04, and the floor of 0.01 keeps the factor
              // positive.
              var change = spanChange / currentSpan
              change = change - 1.0
              change *= 1.3
              val scaleFactor = Math.max(change + 1.0, 0.01)
              // Emit one and only one start event to indicate start of a pinch gesture.
              if (!pinchStarted) {
                pinchStarted = true
                if (useLocationDisplayAnchor()) {
                  currentGestureState.shouldNotPan = true
                }
                emitScaleChanged(focusPoint, scaleFactor, ScaleChangeEvent.ScaleStatus.Start, event)
              } else {
                emitScaleChanged(focusPoint, scaleFactor, ScaleChangeEvent.ScaleStatus.Scaling, event)
              }
              // This is stored after emitting, so the next factor is measured from this move.
              currentSpan = spanChange
            }
          }
        }
        // Re-baselining both spans when a pointer is added or removed keeps the changed spread of
        // pointers from showing up as a scale jump.
        MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
          val span = event.span(event.midpoint)
          initialSpan = span
          currentSpan = span
        }
      }
    }
  }
}
