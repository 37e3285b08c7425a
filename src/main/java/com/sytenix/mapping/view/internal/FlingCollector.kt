/*
 * Adapts a flow collector to the listener by handing each emitted value to its fling handler.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.sytenix.mapping.view.FlingEvent

/**
 * A collector for Fling events.
 */
internal class FlingCollector<T>(
    private val scope: CoroutineScope,
    private val listener: DefaultMapViewOnTouchListener
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is erased, so this cast is checked at runtime and a value that is not a FlingEvent
        // throws ClassCastException.
        listener.onRecognizerFling(value as FlingEvent)
    }
}
