// Stand-in for the mapping SDK's default touch handling of a map view: Android's gesture detectors
// turn touches into tap, press, pan, zoom and rotate events on the view's flows, and pan/zoom
// gestures move the map when the interaction options allow it.
package com.sytenix.mapping.view.internal

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.sytenix.mapping.view.DoubleTapEvent
import com.sytenix.mapping.view.DoubleXY
import com.sytenix.mapping.view.DownEvent
import com.sytenix.mapping.view.InteractiveZoomEvent
import com.sytenix.mapping.view.LongPressEvent
import com.sytenix.mapping.view.MapView
import com.sytenix.mapping.view.MapViewInteractionOptions
import com.sytenix.mapping.view.PanEvent
import com.sytenix.mapping.view.RotateEvent
import com.sytenix.mapping.view.ScaleEvent
import com.sytenix.mapping.view.SingleTapConfirmedEvent
import com.sytenix.mapping.view.TwoPointerTapEvent
import com.sytenix.mapping.view.UpEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class DefaultMapViewOnTouchListener(context: Context, private val mapView: MapView) : View.OnTouchListener {
    private fun <T> flow() = MutableSharedFlow<T>(extraBufferCapacity = 64)

    private val _onSingleTapConfirmed = flow<SingleTapConfirmedEvent>()
    private val _onDoubleTap = flow<DoubleTapEvent>()
    private val _onLongPress = flow<LongPressEvent>()
    private val _onTwoPointerTap = flow<TwoPointerTapEvent>()
    private val _onDown = flow<DownEvent>()
    private val _onUp = flow<UpEvent>()
    private val _onPan = flow<PanEvent>()
    private val _onScale = flow<ScaleEvent>()
    private val _onRotate = flow<RotateEvent>()
    private val _onInteractiveZooming = flow<InteractiveZoomEvent>()

    val onSingleTapConfirmed: SharedFlow<SingleTapConfirmedEvent> = _onSingleTapConfirmed
    val onDoubleTap: SharedFlow<DoubleTapEvent> = _onDoubleTap
    val onLongPress: SharedFlow<LongPressEvent> = _onLongPress
    val onTwoPointerTap: SharedFlow<TwoPointerTapEvent> = _onTwoPointerTap
    val onDown: SharedFlow<DownEvent> = _onDown
    val onUp: SharedFlow<UpEvent> = _onUp
    val onPan: SharedFlow<PanEvent> = _onPan
    val onScale: SharedFlow<ScaleEvent> = _onScale
    val onRotate: SharedFlow<RotateEvent> = _onRotate
    val onInteractiveZooming: SharedFlow<InteractiveZoomEvent> = _onInteractiveZooming

    var interactionOptions: MapViewInteractionOptions = MapViewInteractionOptions()

    private var ready = false

    private fun at(e: MotionEvent) = DoubleXY(e.x, e.y)

    private fun <T : com.sytenix.mapping.view.GeoViewInputEvent> T.located(): T =
        apply { mapPoint = mapView.screenToLocation(screenCoordinate) }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            _onDown.tryEmit(DownEvent(at(e), e).located())
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean =
            _onSingleTapConfirmed.tryEmit(SingleTapConfirmedEvent(at(e), e).located())

        override fun onDoubleTap(e: MotionEvent): Boolean {
            _onDoubleTap.tryEmit(DoubleTapEvent(at(e), e).located())
            if (interactionOptions.isEnabled && interactionOptions.isZoomEnabled) mapView.zoomToScale(mapView.mapScale.value / 2, at(e))
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            _onLongPress.tryEmit(LongPressEvent(at(e), e).located())
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            _onPan.tryEmit(PanEvent(at(e2), DoubleXY(-dx, -dy), e2))
            if (interactionOptions.isEnabled && interactionOptions.isPanEnabled) mapView.drag(DoubleXY(-dx, -dy))
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            if (interactionOptions.isEnabled && interactionOptions.isFlingEnabled) mapView.fling(DoubleXY(vx, vy))
            return true
        }
    })

    private val scaleGestures = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val focus = DoubleXY(detector.focusX, detector.focusY)
            _onScale.tryEmit(ScaleEvent(focus, detector.scaleFactor.toDouble()))
            _onInteractiveZooming.tryEmit(InteractiveZoomEvent(focus, detector.scaleFactor > 1f))
            if (interactionOptions.isEnabled && interactionOptions.isZoomEnabled) {
                mapView.zoomToScale(mapView.mapScale.value / detector.scaleFactor, focus)
            }
            return true
        }
    })

    /** Called once the view's lifecycle owner exists; gestures are handled from then on. */
    fun onLifecycleReady() {
        ready = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) _onUp.tryEmit(UpEvent(at(event), event).located())
        if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.pointerCount == 2 && event.eventTime - event.downTime < 300) {
            _onTwoPointerTap.tryEmit(TwoPointerTapEvent(at(event), event).located())
        }
        scaleGestures.onTouchEvent(event)
        gestures.onTouchEvent(event)
        return true
    }
}
