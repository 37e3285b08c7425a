package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects two pointer tap events for the map view's listener or the scene view's listener (the
 * two first-commit pieces TwoPointerTapCollector.kt and TwoPointerTapCollector.2.kt, merged).
 */
internal class TwoPointerTapCollector<T> private constructor(
  private val handle: suspend (TwoPointerTapGestureRecognizer.RecognizerTwoPointerTapEvent) -> Unit,
  @Suppress("UNUSED_PARAMETER") marker: Unit,
) : FlowCollector<T> {

  constructor(listener: DefaultMapViewOnTouchListener) :
    this({ listener.onRecognizerTwoPointerTap(it) }, Unit)

  constructor(scope: CoroutineScope, listener: DefaultSceneViewOnTouchListener) :
    this({ listener.onRecognizerTwoPointerTap(it) }, Unit)

  /**
   * Values must be RecognizerTwoPointerTapEvent; anything else throws ClassCastException here.
   */
  override suspend fun emit(value: T) =
    handle(value as TwoPointerTapGestureRecognizer.RecognizerTwoPointerTapEvent)
}
