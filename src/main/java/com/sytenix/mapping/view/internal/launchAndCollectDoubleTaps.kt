package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * A helper method used when collecting double-tap gestures events from a flow.
 */
internal suspend inline fun LifecycleOwner.launchAndCollectDoubleTaps(
  minActiveState: Lifecycle.State,
  flow: Flow<DoubleTapGestureRecognizer.RecognizerDoubleTapEvent>,
  recognizer: DefaultMapViewOnTouchListener,
): Unit = repeatOnLifecycle(state = minActiveState) {
  // Runs while at least minActiveState, is cancelled below it, and restarts with a fresh collector
  // on return.
  flow.collect(collector = DoubleTapCollector(listener = recognizer))
}
