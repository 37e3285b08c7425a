package com.sytenix.mapping.view.internal

import kotlinx.coroutines.flow.FlowCollector

internal class TwoPointerTapCollector<T>(
  private val listener: DefaultMapViewOnTouchListener,
) : FlowCollector<T> {

  /**
   * Values must be RecognizerTwoPointerTapEvent; anything else throws ClassCastException here.
   */
  override suspend fun emit(value: T) =
    listener.onRecognizerTwoPointerTap(value as TwoPointerTapGestureRecognizer.RecognizerTwoPointerTapEvent)
}
