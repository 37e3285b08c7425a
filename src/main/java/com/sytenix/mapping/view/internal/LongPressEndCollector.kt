/*
 * Turns every emission into one call of the listener's long-press-end handler.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector for LongPressEnd events.
 */
internal class LongPressEndCollector<T>(
    private val scope: CoroutineScope,
    private val listener: DefaultMapViewOnTouchListener
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The emitted value carries nothing needed here and is ignored.
        listener.onRecognizerLongPressEnd()
    }
}
