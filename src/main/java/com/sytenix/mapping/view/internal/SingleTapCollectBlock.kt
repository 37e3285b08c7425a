/*
 * Collects confirmed single-tap events into a SingleTapEmitter made from the scope and listener,
 * suspending until the flow ends or collection is cancelled.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Single tap collect block. */
internal suspend fun singleTapCollectBlock(
  scope: CoroutineScope,
  flow: Flow<SingleTapConfirmedGestureRecognizer.RecognizerSingleTapEvent>,
  listener: DefaultSceneViewOnTouchListener,
) {
  flow.collect(SingleTapEmitter(scope, listener))
}
