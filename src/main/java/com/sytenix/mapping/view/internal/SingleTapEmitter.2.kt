package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Single Tap Emitter. */
internal class SingleTapEmitter(
  private val scope: CoroutineScope,
  private val listener: DefaultSceneViewOnTouchListener,
) : FlowCollector<SingleTapConfirmedGestureRecognizer.RecognizerSingleTapEvent> {

  override suspend fun emit(value: SingleTapConfirmedGestureRecognizer.RecognizerSingleTapEvent) {
    // Events reach the listener one at a time, in emission order, on the collecting coroutine.
    listener.onRecognizerSingleTapConfirmed(value)
  }
}
