/*
 * Collects scale change events while the owner's lifecycle is at least minActiveState and passes
 * each one, in order, to the listener's onRecognizerScaleChange.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.sytenix.mapping.view.ScaleChangeEvent

internal suspend inline fun ScaleChangeCollector(
  owner: LifecycleOwner,
  minActiveState: Lifecycle.State,
  flow: Flow<ScaleChangeEvent>,
  listener: DefaultMapViewOnTouchListener
) {
  // Suspends the caller until the lifecycle is destroyed.
  owner.repeatOnLifecycle(minActiveState) {
    flow.collect(
      object : FlowCollector<ScaleChangeEvent> {
        override suspend fun emit(value: ScaleChangeEvent) {
          listener.onRecognizerScaleChange(value)
        }
      }
    )
  }
}
