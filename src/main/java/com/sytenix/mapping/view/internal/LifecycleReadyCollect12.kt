/*
 * Ties drag cancel events to a lifecycle: invoke gives one LifecycleReadyCollect12Block to
 * repeatOnLifecycle, which restarts that block's collection each time the owner reaches
 * minActiveState.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.sytenix.mapping.view.GeometryEditorDragCancelEvent

/**
 * Collects the flow again each time the owner reaches the minimum active state.
 */
internal class LifecycleReadyCollect12(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val launchAndCollectIn: Flow<GeometryEditorDragCancelEvent>,
    private val listener: DefaultMapViewOnTouchListener
) {

    suspend fun invoke(scope: CoroutineScope) {
        // Suspends the caller until the owner is destroyed, and cancels the running collection
        // whenever the state falls below minActiveState. Passing INITIALIZED as minActiveState
        // throws IllegalArgumentException.
        owner.repeatOnLifecycle(minActiveState, LifecycleReadyCollect12Block(launchAndCollectIn, listener)::invoke)
    }
}
