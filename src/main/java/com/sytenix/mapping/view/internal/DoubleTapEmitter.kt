/*
 * Collects double-tap events and hands each one unchanged to the listener's double-tap handler.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Double Tap emitter. */
internal class DoubleTapEmitter(
  private val scope: CoroutineScope,
  private val listener: DefaultSceneViewOnTouchListener,
) : FlowCollector<DoubleTapGestureRecognizer.RecognizerDoubleTapEvent> {

  override suspend fun emit(value: DoubleTapGestureRecognizer.RecognizerDoubleTapEvent) {
    // Runs in the collecting coroutine, so the next event waits until this call returns.
    listener.onRecognizerDoubleTap(value)
  }
}
