/*
 * Collects a flow while the owner is at least minActiveState, passing its values to a
 * ZoomingEventEmitter built from the listener.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend inline fun <T> ZoomingEventCollector(
  owner: LifecycleOwner,
  minActiveState: Lifecycle.State,
  flow: Flow<T>,
  listener: DefaultMapViewOnTouchListener
) {
  owner.repeatOnLifecycle(minActiveState) {
    // The emitter receives the scope of the current lifecycle activation.
    flow.collect(ZoomingEventEmitter(this@repeatOnLifecycle, listener))
  }
}
