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
 * @param listener the listener notified of each confirmed single tap
 */
internal suspend fun singleTapCollect(
  owner: LifecycleOwner,
  minActiveState: Lifecycle.State,
  flow: Flow<SingleTapConfirmedGestureRecognizer.RecognizerSingleTapEvent>,
  listener: DefaultSceneViewOnTouchListener,
) {
  // Taps emitted while the lifecycle is below minActiveState reach no collector here; the block is
  // cancelled then and relaunched when the state returns.
  owner.repeatOnLifecycle(minActiveState) { singleTapCollectBlock(this, flow, listener) }
}
