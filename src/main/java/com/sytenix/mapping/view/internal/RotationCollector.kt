/*
 * Routes each rotation change event emitted by a flow to the touch listener's map view rotator.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.flow.FlowCollector
import com.sytenix.mapping.view.RotationChangeEvent

internal class RotationCollector<T>(
  private val listener: DefaultMapViewOnTouchListener,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // The rotator, not the listener, handles rotation; other value types throw ClassCastException.
    listener.mapViewRotator.onRotationChangeEvent(value as RotationChangeEvent)
  }
}
