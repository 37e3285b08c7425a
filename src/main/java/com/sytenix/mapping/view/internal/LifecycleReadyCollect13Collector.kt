/*
 * Receives each value the block's collect emits and passes it, in the collecting coroutine, to the
 * listener's drag move handler.
 */
package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.sytenix.mapping.view.GeometryEditorDragMoveEvent

/**
 * Forwards each drag move event to the touch listener.
 */
internal class LifecycleReadyCollect13Collector<T>(
    private val repeatScope: CoroutineScope,
    private val listener: DefaultMapViewOnTouchListener
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The block's flow makes T a GeometryEditorDragMoveEvent, so the cast holds. A value of
        // any other type would throw ClassCastException.
        listener.onGeometryEditorDragRecognizerMove(value as GeometryEditorDragMoveEvent)
    }
}
