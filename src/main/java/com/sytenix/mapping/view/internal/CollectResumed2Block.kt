/*
 * Drains a flow of any element type into a CollectResumed2Emitter, suspending the caller until the
 * flow ends or collection is cancelled.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collect Resumed2 block. */
internal suspend fun collectResumed2Block(
  scope: CoroutineScope,
  flow: Flow<*>,
  listener: DefaultSceneViewOnTouchListener,
) {
  flow.collect(CollectResumed2Emitter(scope, listener))
}
