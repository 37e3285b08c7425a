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
 * A gesture recognizer for long presses.
 * Is responsible for detecting long presses and long presses with drag.
 *
 * @param currentGestureState The current gesture state.
 * @param thresholdsAndTimeouts The thresholds and timeouts for the gesture.
 * @param shouldLongPressDrag Whether a move during a long press should be reported as a long press drag.
 * @param checkIfGeometryEditorAccepts Whether the geometry editor accepts the interaction.
 * @param scope The coroutine scope to use for detecting long presses with a timer.
 */
internal class LongPressGestureRecognizer(
    private val currentGestureState: GestureState,
    private val thresholdsAndTimeouts: ThresholdsAndTimeouts,
    private val shouldLongPressDrag: () -> Boolean = { false },
    private val checkIfGeometryEditorAccepts: (DoubleXY) -> Boolean = { false },
    private val scope: CoroutineScope
) : GestureRecognizer {

    private var timerJob: Job? = null
    private var waitingState: WaitingState = WaitingState.WAITING_FOR_DOWN

    // On Long Press
    private val _onLongPress = MutableSharedFlow<RecognizerLongPressEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    // With no replay, events emitted while nothing collects are lost. The one-slot buffer that
    // drops the oldest event means tryEmit never fails.
    val onLongPress: SharedFlow<RecognizerLongPressEvent> = _onLongPress

    data class RecognizerLongPressEvent(
        val screenCoordinate: DoubleXY,
        val motionEvent: MotionEvent
    )

    // On Long Press Drag
    private val _onLongPressDrag = MutableSharedFlow<DoubleXY>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val onLongPressDrag: SharedFlow<DoubleXY> = _onLongPressDrag

    // On Long Press End
    private val _onLongPressEnd = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val onLongPressEnd: SharedFlow<Unit> = _onLongPressEnd

    private fun cleanUpFromPreviousGesture() {
        // A completed timer leaves the state at WAITING_FOR_TIMER, so the next touch after a fired
        // long press starts again from WAITING_FOR_DOWN.
        if (waitingState == WaitingState.WAITING_FOR_TIMER
            && !isTimerJobRunning()
        ) {
            reset()
        }
    }

    private fun emitLongPress(recognizerLongPressEvent: RecognizerLongPressEvent) {
        _onLongPress.tryEmit(recognizerLongPressEvent)
    }

    private fun emitLongPressDrag(screenCoordinate: DoubleXY) {
        _onLongPressDrag.tryEmit(screenCoordinate)
    }

    private fun emitLongPressEnd() {
        _onLongPressEnd.tryEmit(Unit)
    }

    private fun isTimerJobRunning(): Boolean {
        return timerJob?.isActive == true
    }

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
                        currentGestureState.lastUpEvent?.let {
                            // A down within the double-tap timeout of the last up may be a double
                            // tap, so no timer is started for it.
                            if (event.timeSince(it) < thresholdsAndTimeouts.doubleTapTimeout) {
                                // Don't start a long press - we will wait for the next down.
                                return
                            }
                        }

                        waitingState = WaitingState.WAITING_FOR_TIMER

                        val screenCoordinate = DoubleXY(event.x, event.y)
                        // The timer runs on the main thread, and an exception in it is printed
                        // rather than passed to the scope.
                        timerJob = scope.launch(Dispatchers.Main.immediate
                                + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
                            delay(thresholdsAndTimeouts.longPressTimeout)

                            // Check if the geometry editor accepts the interaction.
                            // If it does not, the geometry editor should not be dragged.
                            if (!checkIfGeometryEditorAccepts(screenCoordinate)) {
                                // This flag is set before the long press is emitted, so collectors
                                // already see it.
                                currentGestureState.shouldNotGeometryEditorDrag = true
                            }

                            emitLongPress(
                                RecognizerLongPressEvent(
                                    screenCoordinate = screenCoordinate,
                                    motionEvent = event
                                )
                            )
                        }.apply { start() }
                    }

                    WaitingState.WAITING_FOR_TIMER -> {
                        // A second down while the timer is pending cancels it, and no new timer is
                        // started for this down.
                        reset()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // The end event is emitted on every up, even when no long press fired.
                emitLongPressEnd()
                reset()
            }

            MotionEvent.ACTION_MOVE -> {
                if (shouldLongPressDrag()) {
                    emitLongPressDrag(DoubleXY(event.x, event.y))

                    // While a long press drag is reported, fling, pinch, rotate and pan are
                    // suppressed for this gesture.
                    currentGestureState.shouldNotFling = true
                    currentGestureState.shouldNotPinch = true
                    currentGestureState.shouldNotRotate = true
                    currentGestureState.shouldNotPan = true
                } else if (currentGestureState.hasAnyPointerMoved) {
                    reset()
                }
            }

            // A cancel or a second pointer going down or up aborts the long press.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP -> {
                reset()
            }

            else -> Unit
        }
    }

    enum class WaitingState {
        WAITING_FOR_DOWN,
        WAITING_FOR_TIMER
    }
}
