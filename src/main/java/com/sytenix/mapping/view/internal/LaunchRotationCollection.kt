/*
 * Forwards rotation events from a flow to the touch listener while the owner's lifecycle allows
 * it.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Helper for launching rotation event collection
internal suspend fun LifecycleOwner.launchRotationCollection(
    state: Lifecycle.State,
    flow: Flow<Any>,
    listener: DefaultSceneViewOnTouchListener
) {
    // Collection restarts each time the lifecycle reaches the state again; this call suspends
    // until the owner is destroyed.
    repeatOnLifecycle(state) {
        flow.collectRotationChanges(listener)
    }
}
