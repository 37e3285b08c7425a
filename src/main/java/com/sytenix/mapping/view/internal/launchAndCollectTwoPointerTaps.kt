package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * A helper method used when collecting two-pointer tap events from a flow.
 */
internal suspend inline fun LifecycleOwner.launchAndCollectTwoPointerTaps(
  minActiveState: Lifecycle.State,
  flow: Flow<TwoPointerTapGestureRecognizer.RecognizerTwoPointerTapEvent>,
  recognizer: DefaultMapViewOnTouchListener,
): Unit = repeatOnLifecycle(state = minActiveState) {
  // Each time the lifecycle re-enters minActiveState, collection restarts with a new collector;
  // this returns only once destroyed.
  flow.collect(collector = TwoPointerTapCollector(listener = recognizer))
}
