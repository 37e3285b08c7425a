// Stand-ins for the mapping SDK's small flow collectors that hand recognized gesture events to the
// map view's or scene view's touch listener (the real SDK has one class per event kind; these pass
// each value to the listener method for its type).
package com.sytenix.mapping.view.internal

import com.sytenix.mapping.view.FlingEvent
import com.sytenix.mapping.view.GeometryEditorDragEndEvent
import com.sytenix.mapping.view.GeometryEditorDragMoveEvent
import com.sytenix.mapping.view.InteractiveZoomingChangeEvent
import com.sytenix.mapping.view.PanChangeEvent
import com.sytenix.mapping.view.RotationChangeEvent
import com.sytenix.mapping.view.ScaleChangeEvent
import com.sytenix.mapping.view.TiltChangeEvent
import com.sytenix.mapping.view.extensions.toInteractiveZoomingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun DefaultMapViewOnTouchListener.dispatchRecognized(value: Any?) {
    when (value) {
        is SingleTapConfirmedGestureRecognizer.RecognizerSingleTapEvent -> onRecognizerSingleTapConfirmed(value)
        is DoubleTapGestureRecognizer.RecognizerDoubleTapEvent -> onRecognizerDoubleTap(value)
        is DoubleTapDragGestureRecognizer.RecognizerDoubleTapDragEvent -> onRecognizerDoubleTapDrag(value)
        is TwoPointerTapGestureRecognizer.RecognizerTwoPointerTapEvent -> onRecognizerTwoPointerTap(value)
        is LongPressGestureRecognizer.RecognizerLongPressEvent -> onRecognizerLongPress(value)
        is PanChangeEvent -> onRecognizerPanChange(value)
        is ScaleChangeEvent -> onRecognizerScaleChange(value)
        is RotationChangeEvent -> mapViewRotator.onRotationChangeEvent(value)
        is FlingEvent -> onRecognizerFling(value)
        is InteractiveZoomingChangeEvent -> _onInteractiveZooming.emit(value)
        is GeometryEditorDragMoveEvent -> onGeometryEditorDragRecognizerMove(value)
        is GeometryEditorDragEndEvent -> onGeometryEditorDragRecognizerEnd(value)
        else -> Unit
    }
}

internal fun DefaultSceneViewOnTouchListener.dispatchRecognized(value: Any?) {
    when (value) {
        is SingleTapConfirmedGestureRecognizer.RecognizerSingleTapEvent -> onRecognizerSingleTapConfirmed(value)
        is DoubleTapGestureRecognizer.RecognizerDoubleTapEvent -> onRecognizerDoubleTap(value)
        is DoubleTapDragGestureRecognizer.RecognizerDoubleTapDragEvent -> onRecognizerDoubleTapDragEvent(value)
        is TwoPointerTapGestureRecognizer.RecognizerTwoPointerTapEvent -> onRecognizerTwoPointerTap(value)
        is LongPressGestureRecognizer.RecognizerLongPressEvent -> onRecognizerLongPress(value)
        is PanChangeEvent -> onRecognizerPan(value)
        is ScaleChangeEvent -> onRecognizerScaleChange(value)
        is RotationChangeEvent -> onRecognizerRotationChangeEvent(value)
        is TiltChangeEvent -> onRecognizerTilt(value)
        is FlingEvent -> onRecognizerFling()
        else -> Unit
    }
}

internal class ChangeEmitter<T>(private val scope: CoroutineScope, private val listener: DefaultMapViewOnTouchListener) : FlowCollector<T> {
    override suspend fun emit(value: T) = listener.dispatchRecognized(value)
}

internal class ZoomingEventEmitter<T>(private val scope: CoroutineScope, private val listener: DefaultMapViewOnTouchListener) : FlowCollector<T> {
    override suspend fun emit(value: T) = listener.dispatchRecognized(value)
}

internal class LifecycleReadyCollect12Collector<T>(private val scope: CoroutineScope, private val listener: DefaultMapViewOnTouchListener) : FlowCollector<T> {
    override suspend fun emit(value: T) = listener.dispatchRecognized(value)
}

internal class CollectResumed2Emitter<T>(private val scope: CoroutineScope, private val listener: DefaultSceneViewOnTouchListener) : FlowCollector<T> {
    override suspend fun emit(value: T) = listener.dispatchRecognized(value)
}

internal class OnLifecycleReadyResumed1Emitter<T>(private val scope: CoroutineScope, private val listener: DefaultSceneViewOnTouchListener) : FlowCollector<T> {
    override suspend fun emit(value: T) = listener.dispatchRecognized(value)
}

/** Maps scale and double-tap-drag events to interactive zooming events for [downstream]. */
internal class OnLifecycleReadyMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mapped = when (value) {
            is ScaleChangeEvent -> InteractiveZoomingChangeEvent(value.status.toInteractiveZoomingStatus(), value.motionEventInternal)
            is DoubleTapDragGestureRecognizer.RecognizerDoubleTapDragEvent ->
                InteractiveZoomingChangeEvent(value.status.toInteractiveZoomingStatus(), value.motionEvent)
            else -> value
        }
        downstream.emit(mapped)
    }
}
