/*
 * Forwards each emitted value to the listener's double-tap-drag handler.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class OnLifecycleReadyResumed10Emitter<T>(
    private val scope: CoroutineScope,
    private val listener: DefaultSceneViewOnTouchListener
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value of another type fails this cast and throws, ending collection.
        listener.onRecognizerDoubleTapDragEvent(value as DoubleTapDragGestureRecognizer.RecognizerDoubleTapDragEvent)
    }
}
