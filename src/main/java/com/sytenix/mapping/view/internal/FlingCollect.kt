package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Collects values from the provided Flow only while a lifecycle is in the owner minActiveState.
 *
 * @param owner the lifecycle owner to use
 * @param minActiveState the minimum active state to execute the body (inclusive)
 * @param flow the flow to collect values from
 * @param listener the listener notified of each fling
 */
internal suspend fun flingCollect(
  owner: LifecycleOwner,
  minActiveState: Lifecycle.State,
  flow: Flow<Unit>,
  listener: DefaultSceneViewOnTouchListener,
) {
  // Each return to minActiveState starts a new collection, so a cold flow starts over; this call
  // suspends until the lifecycle is destroyed.
  owner.repeatOnLifecycle(minActiveState) { flingCollectBlock(this, flow, listener) }
}
