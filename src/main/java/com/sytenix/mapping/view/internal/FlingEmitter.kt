/*
 * Turns each Unit emission of a fling flow into one call of the listener's fling handler, since
 * the value itself carries no data.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Fling Emitter. */
internal class FlingEmitter(
  private val scope: CoroutineScope,
  private val listener: DefaultSceneViewOnTouchListener,
) : FlowCollector<Unit> {

  override suspend fun emit(value: Unit) {
    listener.onRecognizerFling()
  }
}
