/*
 * Feeds a change flow's values to the listener through ChangeFlowCollection, but only while the
 * owner stays at least minActiveState.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

// Collects the flow each time the owner reaches minActiveState.
internal class ChangeCollection(private val owner: LifecycleOwner, private val minActiveState: Lifecycle.State, private val flow: Flow<*>, private val listener: DefaultMapViewOnTouchListener) {
    public suspend operator fun invoke() {
        // Suspends until the owner is destroyed, and restarts collection in a new scope each time
        // the owner comes back up to the state.
        return owner.repeatOnLifecycle(minActiveState) { ChangeFlowCollection(flow, listener)(this) }
    }
}
