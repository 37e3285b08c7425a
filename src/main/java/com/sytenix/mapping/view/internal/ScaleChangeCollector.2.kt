package com.sytenix.mapping.view.internal

import com.sytenix.mapping.view.ScaleChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a scale change gesture event recognized by the scale gesture recognizer. It calls the
 * associated [DefaultSceneViewOnTouchListener] object's [DefaultSceneViewOnTouchListener.onRecognizerScaleChange] function
 * when a scale change event is recognized.
 *
 * @property scope [CoroutineScope] in which this is used for processing events
 * @property listener [DefaultSceneViewOnTouchListener] which is required to handle gestures
 */
internal class ScaleChangeCollector(
    private val scope: CoroutineScope,
    private val listener: DefaultSceneViewOnTouchListener
) : FlowCollector<ScaleChangeEvent> {
    override suspend fun emit(value: ScaleChangeEvent) {
        // Called once per scale change, in emission order. The next scale event waits until this
        // handler returns, so long work here slows scaling.
        listener.onRecognizerScaleChange(value)
    }
}
