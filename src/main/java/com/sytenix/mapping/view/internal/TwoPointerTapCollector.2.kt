package com.sytenix.mapping.view.internal

import com.sytenix.mapping.view.internal.TwoPointerTapGestureRecognizer.RecognizerTwoPointerTapEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a two pointer tap gesture event recognized by the two-pointer tap gesture recognizer. It calls the associated
 * [DefaultSceneViewOnTouchListener] object's [DefaultSceneViewOnTouchListener.onRecognizerTwoPointerTap] function when
 * a two pointer tap event is recognized.
 *
 * @property scope [CoroutineScope] in which this is used for processing events
 * @property listener [DefaultSceneViewOnTouchListener] which is required to handle gestures
 */
internal class TwoPointerTapCollector(
    private val scope: CoroutineScope,
    private val listener: DefaultSceneViewOnTouchListener
) : FlowCollector<RecognizerTwoPointerTapEvent> {
    override suspend fun emit(value: RecognizerTwoPointerTapEvent) {
        // Runs in the collecting coroutine, so the flow waits until this handler returns before
        // delivering the next two-pointer tap. A slow handler delays later events.
        listener.onRecognizerTwoPointerTap(value)
    }
}
