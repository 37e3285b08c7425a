/*
 * Collects a flow of Unit fling signals into a FlingEmitter, suspending until the flow ends or
 * collection is cancelled.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Fling collect block. */
internal suspend fun flingCollectBlock(
  scope: CoroutineScope,
  flow: Flow<Unit>,
  listener: DefaultSceneViewOnTouchListener,
) {
  flow.collect(FlingEmitter(scope, listener))
}
