package com.sytenix.mapping.view.internal

import com.sytenix.mapping.view.internal.LongPressGestureRecognizer.RecognizerLongPressEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a long press gesture event recognized by the long press gesture recognizer. It calls the
 * associated [DefaultSceneViewOnTouchListener] object's [DefaultSceneViewOnTouchListener.onRecognizerLongPress] function
 * when a long press event is recognized.
 *
 * @property scope [CoroutineScope] in which this is used for processing events
 * @property listener [DefaultSceneViewOnTouchListener] which is required to handle gestures
 */
internal class LongPressCollector(
    private val scope: CoroutineScope,
    private val listener: DefaultSceneViewOnTouchListener
) : FlowCollector<RecognizerLongPressEvent> {
    override suspend fun emit(value: RecognizerLongPressEvent) {
        // Each long press goes to the listener in arrival order. The flow does not deliver the
        // next event until this handler returns, so it should not block for long.
        listener.onRecognizerLongPress(value)
    }
}
