/*
 * Receives each value the block's collect emits and passes it, in the collecting coroutine, to the
 * listener's drag end handler.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.sytenix.mapping.view.GeometryEditorDragEndEvent

/**
 * Forwards each drag end event to the touch listener.
 */
internal class LifecycleReadyCollect14Collector<T>(
    private val repeatScope: CoroutineScope,
    private val listener: DefaultMapViewOnTouchListener
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The block's flow makes T a GeometryEditorDragEndEvent, so the cast holds. A value of any
        // other type would throw ClassCastException.
        listener.onGeometryEditorDragRecognizerEnd(value as GeometryEditorDragEndEvent)
    }
}
