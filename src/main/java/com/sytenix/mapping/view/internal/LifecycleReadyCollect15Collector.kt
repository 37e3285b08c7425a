package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.sytenix.mapping.view.InteractiveZoomingChangeEvent

/**
 * Passes each interactive zooming change on to the listener's zooming events.
 */
internal class LifecycleReadyCollect15Collector<T>(
    private val repeatScope: CoroutineScope,
    private val listener: DefaultMapViewOnTouchListener
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be an InteractiveZoomingChangeEvent. Any other type throws
        // ClassCastException before the listener sees it.
        listener._onInteractiveZooming.emit(value as InteractiveZoomingChangeEvent)
    }
}
