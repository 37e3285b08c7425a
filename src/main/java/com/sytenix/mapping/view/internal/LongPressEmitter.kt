/*
 * Collects a flow by casting each value to a RecognizerLongPressEvent and handing it to the
 * listener's long-press callback.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.FlowCollector

internal class LongPressEmitter<T>(scope: CoroutineScope, private val listener: DefaultMapViewOnTouchListener) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // A value of any other type, or null, throws here and ends the collect.
        listener.onRecognizerLongPress(value as LongPressGestureRecognizer.RecognizerLongPressEvent)
    }
}
