/*
 * Hands each double-tap event emitted by a flow to the map view's touch listener.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.flow.FlowCollector

internal class DoubleTapCollector<T>(
  private val listener: DefaultMapViewOnTouchListener,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // A value of any other type throws ClassCastException here.
    listener.onRecognizerDoubleTap(value as DoubleTapGestureRecognizer.RecognizerDoubleTapEvent)
  }
}
