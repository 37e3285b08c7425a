/*
 * Converts scale and double-tap-drag gesture events into InteractiveZoomingChangeEvent for a
 * downstream collector, adapting an untyped upstream for ZoomingEventFlow.
 */
package com.sytenix.mapping.view.internal

import com.sytenix.mapping.view.InteractiveZoomingChangeEvent
import com.sytenix.mapping.view.ScaleChangeEvent
import com.sytenix.mapping.view.extensions.toInteractiveZoomingStatus
import kotlinx.coroutines.flow.FlowCollector

// Helper for handling zooming events
internal class ZoomingEventCollector(
    private val downstream: FlowCollector<InteractiveZoomingChangeEvent>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Both kinds keep their motion event and convert status via toInteractiveZoomingStatus;
        // any other value throws IllegalArgumentException, which aborts the whole collection.
        val event = when (value) {
            is ScaleChangeEvent -> InteractiveZoomingChangeEvent(
                status = value.status.toInteractiveZoomingStatus(),
                motionEvent = value.motionEventInternal
            )
            is DoubleTapDragGestureRecognizer.RecognizerDoubleTapDragEvent -> InteractiveZoomingChangeEvent(
                status = value.status.toInteractiveZoomingStatus(),
                motionEvent = value.motionEvent
            )
            else -> throw IllegalArgumentException("Unexpected event type: $value")
        }
        // Each input yields exactly one output event, emitted before the upstream continues.
        downstream.emit(event)
    }
}
