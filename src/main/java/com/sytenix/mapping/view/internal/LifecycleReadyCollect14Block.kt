/*
 * Body that repeatOnLifecycle runs in a fresh coroutine on each start. It feeds the end-event flow
 * into a LifecycleReadyCollect14Collector built with that run's scope.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.sytenix.mapping.view.GeometryEditorDragEndEvent

/**
 * Block run by repeatOnLifecycle: collects the flow into the listener.
 */
internal class LifecycleReadyCollect14Block(
    private val launchAndCollectIn: Flow<GeometryEditorDragEndEvent>,
    private val listener: DefaultMapViewOnTouchListener
) {

    suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the run is cancelled.
        launchAndCollectIn.collect(LifecycleReadyCollect14Collector(scope, listener))
    }
}
