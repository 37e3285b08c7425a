/*
 * Turns each interactive-zooming change into a bare Unit signal on the listener's
 * _onInteractiveZooming flow.
 */
package com.sytenix.mapping.view.internal

import com.sytenix.mapping.view.InteractiveZoomingChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class OnLifecycleReadyResumed11Emitter<T>(
    private val scope: CoroutineScope,
    private val listener: DefaultSceneViewOnTouchListener
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only checks the type; the event's contents are dropped.
        value as InteractiveZoomingChangeEvent
        listener._onInteractiveZooming.emit(Unit)
    }
}
