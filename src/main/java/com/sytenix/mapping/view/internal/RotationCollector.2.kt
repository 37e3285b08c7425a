/*
 * Collects a Unit flow while the owner is at least minActiveState, starting rotation on the
 * listener's mapViewRotator for each emission.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun RotationCollector(
  owner: LifecycleOwner,
  minActiveState: Lifecycle.State,
  flow: Flow<Unit>,
  listener: DefaultMapViewOnTouchListener
) {
  // Cancels collection when the lifecycle drops below minActiveState and restarts it when that
  // state is reached again.
  owner.repeatOnLifecycle(minActiveState) {
    flow.collect(
      object : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
          listener.mapViewRotator.onRotationStartEvent()
        }
      }
    )
  }
}
