/*
 * Flow collector that forwards each emitted value to the touch listener's rotation handler.
 */
package com.sytenix.mapping.view.internal

import com.sytenix.mapping.view.RotationChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Helper for emitting rotation change events to the listener
internal class RotationChangeEmitter<T>(
    private val scope: CoroutineScope,
    private val listener: DefaultSceneViewOnTouchListener
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a RotationChangeEvent throws ClassCastException here, ending the
        // collection.
        listener.onRecognizerRotationChangeEvent(value as RotationChangeEvent)
    }
}
