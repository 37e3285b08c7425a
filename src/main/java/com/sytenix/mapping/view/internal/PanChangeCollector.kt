/*
 * Relays each emitted value to the listener's pan-change handler as a PanChangeEvent.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.sytenix.mapping.view.PanChangeEvent

/**
 * A collector for PanChange events.
 */
internal class PanChangeCollector<T>(
    private val scope: CoroutineScope,
    private val listener: DefaultMapViewOnTouchListener
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because T is erased, this cast is checked at runtime and throws ClassCastException for
        // any other type.
        listener.onRecognizerPanChange(value as PanChangeEvent)
    }
}
