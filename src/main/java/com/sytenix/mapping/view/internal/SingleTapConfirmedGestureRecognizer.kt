package com.sytenix.mapping.view.internal

import android.view.MotionEvent
import com.sytenix.internal.viewextensions.timeSince
import com.sytenix.mapping.view.DoubleXY
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Recognizes a single-tap-confirmed gesture, emitting an [RecognizerSingleTapEvent] instance when
 * detected.
 */
internal class SingleTapConfirmedGestureRecognizer(
  private val currentGestureState: GestureState,
  private val thresholdsAndTimeouts: ThresholdsAndTimeouts,
  private val scope: CoroutineScope
) : GestureRecognizer {

  // Used to notify when a single tap has been recognized
  private val _onSingleTapConfirmed = MutableSharedFlow<RecognizerSingleTapEvent>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  public val onSingleTapConfirmed: SharedFlow<RecognizerSingleTapEvent> = _onSingleTapConfirmed

  /**
   * Used for tracking the state of the gesture.
   */
  public enum class WaitingState {
    WAITING_FOR_DOWN,
    WAITING_FOR_UP,
    WAITING_FOR_TIMER,
  }

  /**
   * Event emitted by [onSingleTapConfirmed].
   */
  public data class RecognizerSingleTapEvent(
    val screenCoordinate: DoubleXY,
    val motionEvent: MotionEvent
  )

  private var waitingState = WaitingState.WAITING_FOR_DOWN
  private var timerJob: Job? = null

  /**
   * Emits a [RecognizerSingleTapEvent] with the given parameters.
   */
  private fun emitSingleTapConfirmed(recognizerSingleTapEvent: RecognizerSingleTapEvent) {
    _onSingleTapConfirmed.tryEmit(recognizerSingleTapEvent)
  }

  /**
   * Resets the state left by a previous gesture when it is still waiting for a timer that is
   * no longer running. Moves to the [WaitingState.WAITING_FOR_DOWN] state.
   */
  private fun cleanUpFromPreviousGesture() {
    // The timer may have finished emitting while the state still says WAITING_FOR_TIMER; this
    // returns to WAITING_FOR_DOWN before the new event is handled.
    if (waitingState == WaitingState.WAITING_FOR_TIMER && !isTimerJobRunning()) {
      reset()
    }
  }

  /**
   * Checks if there is an active [Job] waiting for a timer.
   */
  private fun isTimerJobRunning(): Boolean {
    return timerJob != null && timerJob!!.isActive
  }

  /**
   * Resets the recognizer to the [WaitingState.WAITING_FOR_DOWN] state.
   */
  private fun reset() {
    waitingState = WaitingState.WAITING_FOR_DOWN
    timerJob?.cancel()
    timerJob = null
  }

  override fun onTouch(event: MotionEvent) {
    cleanUpFromPreviousGesture()
    when (event.actionMasked) {

      MotionEvent.ACTION_DOWN -> {
        when (waitingState) {
          WaitingState.WAITING_FOR_DOWN -> {
            // A down that follows an unmoved up within doubleTapTimeout stays in WAITING_FOR_DOWN.
            // The second tap of a double tap therefore never reaches WAITING_FOR_UP and is not
            // reported as a single tap.
            val lastUpEvent = currentGestureState.lastUpEvent
            if (lastUpEvent == null) {
              waitingState = WaitingState.WAITING_FOR_UP
            } else {
              // If there were no previous ACTION_POINTER_DOWN/ACTION_MOVE events, check if the
              // tap is within the doubleTapTimeout (to avoid triggering a move when it should
              // be a tap).
              if (!currentGestureState.hasAnyPointerMovedPreviously &&
                event.timeSince(lastUpEvent) < thresholdsAndTimeouts.doubleTapTimeout
              ) {
                // We're still waiting for down when there has been an up event more recently
                // So keep waiting for ACTION_DOWN
              } else {
                waitingState = WaitingState.WAITING_FOR_UP
              }
            }
          }

          // A second down before any up means the previous tap was never completed.
          WaitingState.WAITING_FOR_UP -> {
            // move to invalid when last waiting, waited for an up event, but missed it,
            // so looking for another down event
            reset()
          }

          // Any new down during the timer cancels the pending emission, so a tap followed by a
          // quick second touch emits nothing.
          WaitingState.WAITING_FOR_TIMER -> {
            // when waiting for the timer to complete, we can't have another touch slip in
            // if it did, then stop the gesture.
            reset()
          }
        }
      }

      MotionEvent.ACTION_MOVE -> {
        // Movement beyond what GestureState counts as moved turns this into a drag, not a tap.
        if (currentGestureState.hasAnyPointerMoved) {
          reset()
        }
      }

      // Any extra pointer or a cancel ends a single-tap candidate.
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
        reset()
      }

      MotionEvent.ACTION_UP -> {
        when (waitingState) {
          // This is the up of a touch that was never tracked, such as the second tap of a double
          // tap.
          WaitingState.WAITING_FOR_DOWN, WaitingState.WAITING_FOR_TIMER -> {
            reset()
          }

          WaitingState.WAITING_FOR_UP -> {
            val lastDownEvent = currentGestureState.lastDownEvent
            // ensure the tap is recognized as long as it is released faster than the long-press
            // threshold.
            val longTapNotRecognized = lastDownEvent != null &&
              (event.timeSince(lastDownEvent) < thresholdsAndTimeouts.longPressTimeout)
            // A missing down event, or a hold of longPressTimeout or longer, yields no tap.
            if (longTapNotRecognized) {
              // The coordinate is captured now, so the delayed emission reports where the finger
              // was lifted.
              val screenCoordinate = DoubleXY(event.x.toDouble(), event.y.toDouble())
              // set up a timer that will complete the single tap event after a timeout
              timerJob = scope.launch(
                Dispatchers.Main.immediate +
                  CoroutineExceptionHandler { _, exception ->
                    exception.printStackTrace()
                  }) {
                val timeOut = thresholdsAndTimeouts.doubleTapTimeout
                // Waiting doubleTapTimeout gives a following down time to cancel this job through
                // reset().
                delay(timeOut)
                emitSingleTapConfirmed(
                  RecognizerSingleTapEvent(
                    screenCoordinate,
                    event
                  )
                )
              }.also { it.start() }
              // The state is set after the launch. The delay suspends before emitting, so the
              // emission always happens after this line.
              waitingState = WaitingState.WAITING_FOR_TIMER
            } else {
              reset()
            }
          }
        }
      }
    }
  }
}
