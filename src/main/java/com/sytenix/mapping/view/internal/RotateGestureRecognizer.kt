package com.sytenix.mapping.view.internal

import android.view.MotionEvent
import com.sytenix.internal.viewextensions.angleTo
import com.sytenix.internal.viewextensions.midpoint
import com.sytenix.internal.viewextensions.posFromId
import com.sytenix.mapping.view.DoubleXY
import com.sytenix.mapping.view.InteractionOptions
import com.sytenix.mapping.view.RotationChangeEvent
import com.sytenix.mapping.view.zero
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.math.abs

/**
 * Recognizes a rotate gesture from a sequence of motion events and
 * emits the [RotationChangeEvent] instances that captures the progress of the rotation.
 * This class requires two existing pointers on the touch screen to start recognition
 * and it will only start once; when one of the two tracked pointers is lifted, another
 * pointer takes its place.
 */
internal class RotateGestureRecognizer(
  private val currentGestureState: GestureState,
  private val thresholdsAndTimeouts: ThresholdsAndTimeouts,
  private val interactionOptions: InteractionOptions,
) : GestureRecognizer {

  private var initialPointerAngle = 0.0
  private var previousRotation = 0.0
  private var isRotating = false
  private var firstPointerId = -1
  private var secondPointerId = -1
  // Updated frequently, ok to save
  private var midpoint: DoubleXY = DoubleXY.zero
  // Used to notify when a rotation gesture is being recognized
  private val _onRotationChange = MutableSharedFlow<RotationChangeEvent>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  val onRotationChange: SharedFlow<RotationChangeEvent> = _onRotationChange

  // Used to notify when a rotation has started, useful for specific cases where pan must be
  // cancelled when a rotation starts.
  private val _onRotationStart = MutableSharedFlow<Unit>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  val onRotationStart: SharedFlow<Unit> = _onRotationStart.asSharedFlow()

  /**
   * Chooses the smallest unused pointer index from 0, 1, or 2 based on the provided [usedIndex1]
   * and [usedIndex2].
   */
  private fun chooseSmallestUnusedIndex(
    usedIndex1: Int,
    usedIndex2: Int,
  ): Int {
    // The lifted pointer is still in this event at actionIndex, which equals one of the two used
    // indices, so the result is never the lifted pointer. For example, used indices 0 and 2 give
    // 1.
    return if (usedIndex1 != 0 && usedIndex2 != 0) 0
    else if (usedIndex1 != 1 && usedIndex2 != 1) 1 else 2
  }

  /**
   * Computes the angle between the first two pointers on the given motion [event].
   * The angle is calculated using [angleTo].
   */
  private fun computeAngleBetweenFirstTwoPointers(event: MotionEvent): Double {
    val finger1 = event.posFromId(firstPointerId)
    val finger2 = event.posFromId(secondPointerId)
    return finger1.angleTo(finger2)
  }

  /**
   * Computes the rotation delta.
   */
  private fun computeDelta(currentRotation: Double, previousRotation: Double): Double {
    // This is the step since the last emitted rotation. After a re-initialisation previousRotation
    // is 0, so the first delta is the whole rotation since then.
    return normalize(currentRotation - previousRotation)
  }

  /**
   * Computes the midpoint between the first two pointers on the given motion [event].
   */
  private fun computeMidpointOfFirstTwoPointers(event: MotionEvent): DoubleXY {
    val first = event.posFromId(firstPointerId)
    val second = event.posFromId(secondPointerId)
    return listOf(first, second).midpoint
  }

  /**
   * Computes the rotation of the current angle by subtracting it from the initial angle.
   * The result is normalized.
   *
   * @param currentPointerAngle the most recent angle between the two pointers
   * @param initialPointerAngle the angle that the rotation gesture began with
   */
  private fun computeRotation(currentPointerAngle: Double, initialPointerAngle: Double): Double {
    // The sign is initial minus current. An initial angle of 0.3 and a current angle of 0.5 give a
    // rotation of -0.2 before normalising.
    return normalize(initialPointerAngle - currentPointerAngle)
  }

  /**
   * Emits a [RotationChangeEvent] with the given [currentRotation], [midpoint], [status], and
   * [motionEvent] parameters.
   */
  private fun emitRotationChanged(
    currentRotation: Double,
    midpoint: DoubleXY,
    status: RotationChangeEvent.RotationStatus,
    motionEvent: MotionEvent
  ) {
    _onRotationChange.tryEmit(
      RotationChangeEvent(
        computeDelta(currentRotation, previousRotation),
        midpoint,
        status,
        motionEvent
      )
    )
  }

  /**
   * Emits a [Unit] event to [_onRotationStart].
   */
  private fun emitRotationStarted() {
    _onRotationStart.tryEmit(Unit)
  }

  /**
   * Initializes the rotation state.
   */
  private fun initializeRotationState(event: MotionEvent) {
    initialPointerAngle = computeAngleBetweenFirstTwoPointers(event)
    previousRotation = 0.0
  }

  override fun onTouch(event: MotionEvent) {
    // Once rotating, events are processed even if another recognizer later sets shouldNotRotate,
    // so the End event is still emitted.
    if (!currentGestureState.shouldNotRotate || isRotating) {
      when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
          // Only the rotating flag is cleared here. The tracked pointer ids keep their old values
          // until a second pointer comes down.
          isRotating = false
        }

        // isRotating stays true after this End and is cleared only by the next ACTION_DOWN.
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
          if (isRotating) {
            emitRotationChanged(
              previousRotation,
              event.midpoint,
              RotationChangeEvent.RotationStatus.End,
              event
            )
          }
        }

        MotionEvent.ACTION_MOVE -> {
          if (event.pointerCount >= 2) {
            val currentPointerAngle = computeAngleBetweenFirstTwoPointers(event)
            val currentRotation = computeRotation(currentPointerAngle, initialPointerAngle)

            // Find out whether the rotation is within the range specified by
            // thresholdsAndTimeouts.minRotationRange; the initial angle is taken when the
            // pointers come down, so the rotation starts at 0.
            val minRotationRange = thresholdsAndTimeouts.minRotationRange
            // The lower bound always holds, so this amounts to abs(currentRotation) <=
            // minRotationRange. Rotation starts only once the pointers have moved and the angle
            // leaves that band.
            val rotationInRange =
              0.0 <= abs(currentRotation) && abs(currentRotation) <= minRotationRange

            // Start recognition when the first pointer move was recognized, but the rotate
            // gesture has still not started - this happens when the rotation is still within
            // the accepted range despite a pointer moved.
            if (isRotating || (currentGestureState.hasAnyPointerMoved && !rotationInRange)) {
              // The midpoint uses only the tracked pair, whereas the End event uses the midpoint
              // of all pointers in the event.
              midpoint = computeMidpointOfFirstTwoPointers(event)
              // Locks are applied only when rotation is enabled, but rotation events are emitted
              // either way.
              if (interactionOptions.isRotateEnabled) {
                // Fling, Tilt and Geometry editor drag shouldn't be
                // possible with the small accidental bearing changes.
                currentGestureState.shouldNotFling = true
                currentGestureState.shouldNotTilt = true
                currentGestureState.shouldNotGeometryEditorDrag = true
              }
              if (!isRotating) {
                isRotating = true
                emitRotationChanged(
                  currentRotation,
                  midpoint,
                  RotationChangeEvent.RotationStatus.Start,
                  event
                )
              } else {
                emitRotationChanged(
                  currentRotation,
                  midpoint,
                  RotationChangeEvent.RotationStatus.Rotating,
                  event
                )
              }
              // Storing this makes each emitted delta incremental.
              previousRotation = currentRotation
            }
          }
        }

        MotionEvent.ACTION_POINTER_DOWN -> {
          // Only the arrival of the second pointer defines the pair; a third or later pointer
          // leaves the tracked ids unchanged.
          if (event.pointerCount == 2) {
            firstPointerId = event.getPointerId(0)
            secondPointerId = event.getPointerId(1)

            // Prepare internal state
            initializeRotationState(event)
            // Emit event to indicate that the rotation has started. This is useful for
            // specific cases when a pan must be cancelled when a rotation gesture starts.
            emitRotationStarted()
          }
        }

        MotionEvent.ACTION_POINTER_UP -> {
          // only care if we have more than 2 pointers so we can find a pointer to replace the
          // one that went away
          if (event.pointerCount > 2) {
            // findPointerIndex returns -1 for an id not in the event, which never matches
            // actionIndex.
            val firstPointerIndexToUpdate = event.findPointerIndex(firstPointerId)
            val secondPointerIndexToUpdate = event.findPointerIndex(secondPointerId)
            if (firstPointerIndexToUpdate == event.actionIndex || secondPointerIndexToUpdate == event.actionIndex) {
              val replacementPointerIndex = chooseSmallestUnusedIndex(
                firstPointerIndexToUpdate,
                secondPointerIndexToUpdate
              )
              val replacementPointerId = event.getPointerId(replacementPointerIndex)
              // Only the lifted member of the pair is replaced. The angle is then re-based so the
              // rotation does not jump to the new pair's angle.
              if (firstPointerIndexToUpdate == event.actionIndex) {
                firstPointerId = replacementPointerId
              } else if (secondPointerIndexToUpdate == event.actionIndex) {
                secondPointerId = replacementPointerId
              }
              // Reset the initial angle and rotation for the new pair of pointers
              initializeRotationState(event)
            }
          }
        }
      }
    }
  }
}
