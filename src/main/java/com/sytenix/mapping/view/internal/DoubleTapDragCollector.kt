/*
 * Hands each double-tap-drag event emitted by a flow to the map view's touch listener.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.flow.FlowCollector

internal class DoubleTapDragCollector<T>(
  private val listener: DefaultMapViewOnTouchListener,
) : FlowCollector<T> {

  /**
   * A value of any other type throws ClassCastException here.
   */
  override suspend fun emit(value: T) =
    listener.onRecognizerDoubleTapDrag(value as DoubleTapDragGestureRecognizer.RecognizerDoubleTapDragEvent)
}
