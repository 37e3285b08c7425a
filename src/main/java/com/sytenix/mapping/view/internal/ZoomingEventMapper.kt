/*
 * Converts zoom-related gesture events into one event type and pushes them, in arrival order, to a
 * downstream collector.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.flow.FlowCollector
import com.sytenix.mapping.view.InteractiveZoomingChangeEvent
import com.sytenix.mapping.view.ScaleChangeEvent
import com.sytenix.mapping.view.extensions.toInteractiveZoomingStatus

/**
 * Maps scale change and double-tap-drag events to [InteractiveZoomingChangeEvent]s
 * and forwards them to [collector].
 */
internal class ZoomingEventMapper(
  private val collector: FlowCollector<InteractiveZoomingChangeEvent>
) : FlowCollector<Any?> {
  /**
   * Accepts Any? so differently typed sources can feed one mapper; null or any other type throws,
   * aborting the upstream collect.
   */
  override suspend fun emit(value: Any?) {
    val event =
      when (value) {
        is ScaleChangeEvent ->
          InteractiveZoomingChangeEvent(
            value.status.toInteractiveZoomingStatus(),
            value.motionEventInternal
          )
        is DoubleTapDragGestureRecognizer.RecognizerDoubleTapDragEvent ->
          InteractiveZoomingChangeEvent(
            value.status.toInteractiveZoomingStatus(),
            value.motionEvent
          )
        else -> {
          throw IllegalArgumentException("Unexpected event type: $value")
        }
      }
    // Reached only for the two recognised event types.
    collector.emit(event)
  }
}
