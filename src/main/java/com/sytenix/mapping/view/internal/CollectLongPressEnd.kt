/*
 * Forwards each flow emission to the listener's long-press-end handler, but collects only while
 * the owner's lifecycle is at least minActiveState.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects LongPressEnd events from the given flow within the specified lifecycle.
 */
internal suspend fun collectLongPressEndWithCollector(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Unit>,
    listener: DefaultMapViewOnTouchListener
) {
    // Collection stops when the state drops below the minimum and restarts with a new collector
    // when it returns; the call returns only once the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect(LongPressEndCollector(this, listener))
    }
}
