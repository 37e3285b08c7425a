/*
 * Collects a flow by casting each value to DoubleXY and handing it to the listener's
 * long-press-drag callback.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope

import com.sytenix.mapping.view.DoubleXY

import kotlinx.coroutines.flow.FlowCollector

internal class LongPressDragEmitter<T>(scope: CoroutineScope, private val listener: DefaultMapViewOnTouchListener) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // A value of any other type, or null, throws here and ends the collect.
        listener.onRecognizerLongPressDrag(value as DoubleXY)
    }
}
