/*
 * Passes each PanChangeEvent from the flow to the listener's pan-change handler, collecting only
 * while the owner's lifecycle is at least minActiveState.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.sytenix.mapping.view.PanChangeEvent

/**
 * Collects PanChange events from the given flow within the specified lifecycle.
 */
internal suspend fun collectPanChanges(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<PanChangeEvent>,
    listener: DefaultMapViewOnTouchListener
) {
    // This call suspends until the owner is destroyed, and each return to the state restarts
    // collection with a new collector.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect(PanChangeCollector(this, listener))
    }
}
