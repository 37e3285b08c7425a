// Stand-in for the mapping SDK's default touch handling of a map view: every touch goes to the
// gesture recognizers (single, double and two-pointer taps, long press, double-tap drag, pinch,
// rotate, pan and fling); their events move the map when the interaction options allow it and are
// passed on through the map view's gesture flows.
package com.sytenix.mapping.view.internal

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.sytenix.internal.kotlinextensions.launchAndCollectIn
import com.sytenix.mapping.view.DoubleTapEvent
import com.sytenix.mapping.view.DoubleXY
import com.sytenix.mapping.view.DownEvent
import com.sytenix.mapping.view.FlingEvent
import com.sytenix.mapping.view.GeometryEditorDragEndEvent
import com.sytenix.mapping.view.GeometryEditorDragMoveEvent
import com.sytenix.mapping.view.InteractiveZoomingChangeEvent
import com.sytenix.mapping.view.LongPressEvent
import com.sytenix.mapping.view.MapView
import com.sytenix.mapping.view.MapViewInteractionOptions
import com.sytenix.mapping.view.PanChangeEvent
import com.sytenix.mapping.view.RotationChangeEvent
import com.sytenix.mapping.view.ScaleChangeEvent
import com.sytenix.mapping.view.SingleTapConfirmedEvent
import com.sytenix.mapping.view.TwoPointerTapEvent
import com.sytenix.mapping.view.UpEvent
import com.sytenix.mapping.view.extensions.toInteractiveZoomingStatus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class DefaultMapViewOnTouchListener(context: Context, private val mapView: MapView) : View.OnTouchListener {
    private val thresholdsAndTimeouts = ThresholdsAndTimeouts.fromContext(context)
    private val currentGestureState = GestureState(thresholdsAndTimeouts)

    var interactionOptions: MapViewInteractionOptions = MapViewInteractionOptions()

    private val singleTapRecognizer = SingleTapConfirmedGestureRecognizer(currentGestureState, thresholdsAndTimeouts, mapView.scope)
    private val doubleTapRecognizer = DoubleTapGestureRecognizer(currentGestureState, thresholdsAndTimeouts)
    private val doubleTapDragRecognizer = DoubleTapDragGestureRecognizer(currentGestureState, thresholdsAndTimeouts) {
        DoubleXY(mapView.width.toDouble().coerceAtLeast(1.0), mapView.height.toDouble().coerceAtLeast(1.0))
    }
    private val twoPointerTapRecognizer = TwoPointerTapGestureRecognizer(currentGestureState, thresholdsAndTimeouts)
    private val longPressRecognizer = LongPressGestureRecognizer(currentGestureState, thresholdsAndTimeouts, scope = mapView.scope)
    private val pinchRecognizer = PinchGestureRecognizer(currentGestureState, thresholdsAndTimeouts, interactionOptions) { mapView.useLocationDisplayAnchor() }
    private val rotateRecognizer = RotateGestureRecognizer(currentGestureState, thresholdsAndTimeouts, interactionOptions)
    private val panRecognizer = PanAndTiltGestureRecognizer(currentGestureState, thresholdsAndTimeouts)
    private val recognizers = listOf<GestureRecognizer>(
        singleTapRecognizer, doubleTapRecognizer, twoPointerTapRecognizer, longPressRecognizer,
        panRecognizer, pinchRecognizer, rotateRecognizer, doubleTapDragRecognizer
    )

    private fun <T> flow() = MutableSharedFlow<T>(0, 16, BufferOverflow.DROP_OLDEST)
    private val _onSingleTapConfirmed = flow<SingleTapConfirmedEvent>()
    private val _onDoubleTap = flow<DoubleTapEvent>()
    private val _onLongPress = flow<LongPressEvent>()
    private val _onTwoPointerTap = flow<TwoPointerTapEvent>()
    private val _onDown = flow<DownEvent>()
    private val _onUp = flow<UpEvent>()
    private val _onPan = flow<PanChangeEvent>()
    private val _onScale = flow<ScaleChangeEvent>()
    private val _onRotate = flow<RotationChangeEvent>()
    internal val _onInteractiveZooming = flow<InteractiveZoomingChangeEvent>()

    val onSingleTapConfirmed: SharedFlow<SingleTapConfirmedEvent> = _onSingleTapConfirmed
    val onDoubleTap: SharedFlow<DoubleTapEvent> = _onDoubleTap
    val onLongPress: SharedFlow<LongPressEvent> = _onLongPress
    val onTwoPointerTap: SharedFlow<TwoPointerTapEvent> = _onTwoPointerTap
    val onDown: SharedFlow<DownEvent> = _onDown
    val onUp: SharedFlow<UpEvent> = _onUp
    val onPan: SharedFlow<PanChangeEvent> = _onPan
    val onScale: SharedFlow<ScaleChangeEvent> = _onScale
    val onRotate: SharedFlow<RotationChangeEvent> = _onRotate
    val onInteractiveZooming: SharedFlow<InteractiveZoomingChangeEvent> = _onInteractiveZooming

    /** Turns the map as rotation gestures report. */
    internal inner class MapViewRotator {
        fun onRotationStartEvent() {}

        fun onRotationChangeEvent(event: RotationChangeEvent) {
            if (interactionOptions.isEnabled && interactionOptions.isRotateEnabled) {
                mapView.rotate(-event.deltaSinceLastEvent, event.screenMidpoint)
            }
            _onRotate.tryEmit(event)
        }
    }

    internal val mapViewRotator = MapViewRotator()

    private fun at(point: DoubleXY) = mapView.screenToLocation(point)

    internal fun onRecognizerSingleTapConfirmed(event: SingleTapConfirmedGestureRecognizer.RecognizerSingleTapEvent) {
        _onSingleTapConfirmed.tryEmit(SingleTapConfirmedEvent(event.screenCoordinate, at(event.screenCoordinate), event.motionEvent))
    }

    internal fun onRecognizerDoubleTap(event: DoubleTapGestureRecognizer.RecognizerDoubleTapEvent) {
        if (interactionOptions.isEnabled && interactionOptions.isZoomEnabled) {
            mapView.zoomToScale(mapView.mapScale.value / interactionOptions.zoomFactor, event.screenCoordinate)
        }
        _onDoubleTap.tryEmit(DoubleTapEvent(event.screenCoordinate, at(event.screenCoordinate), event.motionEvent))
    }

    internal fun onRecognizerDoubleTapDrag(event: DoubleTapDragGestureRecognizer.RecognizerDoubleTapDragEvent) {
        if (interactionOptions.isEnabled && interactionOptions.isZoomEnabled && event.status != DoubleTapDragGestureRecognizer.DragStatus.End) {
            val change = (event.dragDeltaPercent.y.coerceIn(-0.25, 0.25) * 6) + 1
            mapView.zoomToScale(mapView.mapScale.value / change, DoubleXY(mapView.width / 2.0, mapView.height / 2.0))
        }
        _onInteractiveZooming.tryEmit(InteractiveZoomingChangeEvent(event.status.toInteractiveZoomingStatus(), event.motionEvent))
    }

    internal fun onRecognizerTwoPointerTap(event: TwoPointerTapGestureRecognizer.RecognizerTwoPointerTapEvent) {
        if (interactionOptions.isEnabled && interactionOptions.isZoomEnabled) {
            mapView.zoomToScale(mapView.mapScale.value * interactionOptions.zoomFactor, event.screenMidpoint)
        }
        _onTwoPointerTap.tryEmit(TwoPointerTapEvent(event.screenMidpoint, at(event.screenMidpoint), event.motionEvent))
    }

    internal fun onRecognizerLongPress(event: LongPressGestureRecognizer.RecognizerLongPressEvent) {
        _onLongPress.tryEmit(LongPressEvent(event.screenCoordinate, at(event.screenCoordinate), event.motionEvent))
    }

    internal fun onRecognizerLongPressDrag(screenCoordinate: DoubleXY) {
        if (interactionOptions.isMagnifierEnabled) mapView.showMagnifierWithOffsetAt(screenCoordinate)
    }

    internal fun onRecognizerLongPressEnd() {
        mapView.hideMagnifier()
    }

    internal fun onRecognizerPanChange(event: PanChangeEvent) {
        if (interactionOptions.isEnabled && interactionOptions.isPanEnabled) mapView.drag(event.motion)
        _onPan.tryEmit(event)
    }

    internal fun onRecognizerScaleChange(event: ScaleChangeEvent) {
        if (interactionOptions.isEnabled && interactionOptions.isZoomEnabled && event.scaleFactor > 0) {
            mapView.zoomToScale(mapView.mapScale.value / event.scaleFactor, event.focusPoint)
        }
        _onScale.tryEmit(event)
        _onInteractiveZooming.tryEmit(InteractiveZoomingChangeEvent(event.status.toInteractiveZoomingStatus(), event.motionEventInternal))
    }

    internal fun onRecognizerFling(event: FlingEvent) {
        if (interactionOptions.isEnabled && interactionOptions.isFlingEnabled && interactionOptions.isPanEnabled) mapView.fling(event.velocity)
    }

    internal fun onGeometryEditorDragRecognizerMove(event: GeometryEditorDragMoveEvent) {}

    internal fun onGeometryEditorDragRecognizerEnd(event: GeometryEditorDragEndEvent) {}

    /** Called once the view's lifecycle owner exists; recognized gestures are handled while it is resumed. */
    fun onLifecycleReady() {
        val owner = mapView.lifeCycleOwner
        val state = Lifecycle.State.RESUMED
        singleTapRecognizer.onSingleTapConfirmed.launchAndCollectIn(owner, state) { onRecognizerSingleTapConfirmed(it) }
        doubleTapRecognizer.onDoubleTap.launchAndCollectIn(owner, state) { onRecognizerDoubleTap(it) }
        doubleTapDragRecognizer.onDoubleTapDrag.launchAndCollectIn(owner, state) { onRecognizerDoubleTapDrag(it) }
        twoPointerTapRecognizer.onTwoPointerTap.launchAndCollectIn(owner, state) { onRecognizerTwoPointerTap(it) }
        longPressRecognizer.onLongPress.launchAndCollectIn(owner, state) { onRecognizerLongPress(it) }
        longPressRecognizer.onLongPressDrag.launchAndCollectIn(owner, state) { onRecognizerLongPressDrag(it) }
        longPressRecognizer.onLongPressEnd.launchAndCollectIn(owner, state) { onRecognizerLongPressEnd() }
        panRecognizer.onPanChange.launchAndCollectIn(owner, state) { onRecognizerPanChange(it) }
        panRecognizer.onFling.launchAndCollectIn(owner, state) { onRecognizerFling(it) }
        pinchRecognizer.onScaleChange.launchAndCollectIn(owner, state) { onRecognizerScaleChange(it) }
        rotateRecognizer.onRotationStart.launchAndCollectIn(owner, state) { mapViewRotator.onRotationStartEvent() }
        rotateRecognizer.onRotationChange.launchAndCollectIn(owner, state) { mapViewRotator.onRotationChangeEvent(it) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        currentGestureState.onTouch(event)
        val screenCoordinate = DoubleXY(event.x, event.y)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) _onDown.tryEmit(DownEvent(screenCoordinate, at(screenCoordinate), event))
        recognizers.forEach { it.onTouch(event) }
        if (event.actionMasked == MotionEvent.ACTION_UP) _onUp.tryEmit(UpEvent(screenCoordinate, at(screenCoordinate), event))
        return true
    }
}
