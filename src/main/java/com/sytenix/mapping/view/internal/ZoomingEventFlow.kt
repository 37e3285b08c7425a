/*
 * Cold flow that re-types an untyped upstream as zooming events, converting each value through
 * ZoomingEventCollector.
 */
package com.sytenix.mapping.view.internal

import com.sytenix.mapping.view.InteractiveZoomingChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Helper for processing zooming event flow
internal class ZoomingEventFlow(
    private val upstream: Flow<Any>
) : Flow<InteractiveZoomingChangeEvent> {
    override suspend fun collect(collector: FlowCollector<InteractiveZoomingChangeEvent>) {
        // Each collect starts a fresh upstream collection with a new adapter wrapping the caller's
        // collector.
        upstream.collect(ZoomingEventCollector(collector))
    }
}
