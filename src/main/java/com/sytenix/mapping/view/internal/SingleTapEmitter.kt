package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.FlowCollector

internal class SingleTapEmitter<T>(scope: CoroutineScope, private val listener: DefaultMapViewOnTouchListener) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // Every emitted value must be a RecognizerSingleTapEvent; anything else throws
        // ClassCastException and ends collection.
        listener.onRecognizerSingleTapConfirmed(value as SingleTapConfirmedGestureRecognizer.RecognizerSingleTapEvent)
    }
}
