package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.FlowCollector

/**
 * Single Tap Emitter, for the map view's listener and for the scene view's listener (the two
 * first-commit pieces SingleTapEmitter.kt and SingleTapEmitter.2.kt, merged into one class).
 */
internal class SingleTapEmitter<T> private constructor(
    private val handle: suspend (SingleTapConfirmedGestureRecognizer.RecognizerSingleTapEvent) -> Unit,
) : FlowCollector<T> {

    constructor(scope: CoroutineScope, listener: DefaultMapViewOnTouchListener) :
        this({ listener.onRecognizerSingleTapConfirmed(it) })

    constructor(scope: CoroutineScope, listener: DefaultSceneViewOnTouchListener) :
        this({ listener.onRecognizerSingleTapConfirmed(it) })

    public override suspend fun emit(value: T) {
        // Every emitted value must be a RecognizerSingleTapEvent; anything else throws
        // ClassCastException and ends collection.
        handle(value as SingleTapConfirmedGestureRecognizer.RecognizerSingleTapEvent)
    }
}
