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
 * @param listener the listener the collected values are passed to
 */
internal suspend fun collectResumed2(
  owner: LifecycleOwner,
  minActiveState: Lifecycle.State,
  flow: Flow<*>,
  listener: DefaultSceneViewOnTouchListener,
) {
  // repeatOnLifecycle relaunches this block each time minActiveState is reached and cancels it
  // below that, returning only once the lifecycle is destroyed.
  owner.repeatOnLifecycle(minActiveState) { collectResumed2Block(this, flow, listener) }
}
