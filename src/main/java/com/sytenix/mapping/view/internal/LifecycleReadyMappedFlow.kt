package com.sytenix.mapping.view.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects the upstream flow and passes each value through a
 * mapping collector to the downstream collector.
 */
internal class LifecycleReadyMappedFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    /**
     * Each call starts a new upstream collection and creates its own wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(OnLifecycleReadyMapCollector(collector))
    }
}
