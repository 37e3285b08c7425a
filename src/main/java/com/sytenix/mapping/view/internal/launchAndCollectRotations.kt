package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.sytenix.mapping.view.RotationChangeEvent
import kotlinx.coroutines.flow.Flow

/**
 * A helper method used when collecting rotation change events from a flow.
 */
internal suspend inline fun LifecycleOwner.launchAndCollectRotations(
  minActiveState: Lifecycle.State,
  flow: Flow<RotationChangeEvent>,
  recognizer: DefaultMapViewOnTouchListener,
): Unit = repeatOnLifecycle(state = minActiveState) {
  // Suspends until the lifecycle is destroyed; collection is cancelled below minActiveState and
  // relaunched with a new RotationCollector.
  flow.collect(collector = RotationCollector(listener = recognizer))
}
