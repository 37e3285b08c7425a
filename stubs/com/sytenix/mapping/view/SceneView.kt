// Stand-in for the mapping SDK's SceneView: a 3D view of a scene. Rendering is not reproduced; the
// camera (a center, a zoom distance, heading and pitch) follows the interactions.
package com.sytenix.mapping.view

import android.content.Context
import android.util.AttributeSet
import com.sytenix.geometry.Point
import com.sytenix.geometry.SpatialReference
import com.sytenix.internal.jni.CoreSceneView
import com.sytenix.mapping.Viewpoint
import com.sytenix.mapping.ViewpointType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow

public class SceneView(context: Context, attrs: AttributeSet? = null) : GeoView(context, attrs, null) {
    private val coreSceneView: CoreSceneView = CoreSceneView(context.resources.displayMetrics.density)

    init {
        coreGeoView = coreSceneView
    }

    public var isInteracting: Boolean = false
        private set

    override val onSingleTapConfirmed: SharedFlow<SingleTapConfirmedEvent> = MutableSharedFlow()
    override val onDoubleTap: SharedFlow<DoubleTapEvent> = MutableSharedFlow()
    override val onLongPress: SharedFlow<LongPressEvent> = MutableSharedFlow()
    override val onTwoPointerTap: SharedFlow<TwoPointerTapEvent> = MutableSharedFlow()
    override val onDown: SharedFlow<DownEvent> = MutableSharedFlow()
    override val onUp: SharedFlow<UpEvent> = MutableSharedFlow()
    override val onPan: SharedFlow<PanEvent> = MutableSharedFlow()
    override val onScale: SharedFlow<ScaleEvent> = MutableSharedFlow()
    override val onRotate: SharedFlow<RotateEvent> = MutableSharedFlow()
    override val onInteractiveZooming: SharedFlow<InteractiveZoomEvent> = MutableSharedFlow()
    override var interactionOptions: MapViewInteractionOptions = MapViewInteractionOptions()

    override fun createCoreView(context: Context): com.sytenix.internal.jni.CoreGeoView = coreSceneView

    internal fun updateInteracting(interacting: Boolean) { isInteracting = interacting }
    internal fun interactionSetOrigin(screen: DoubleXY) { coreSceneView.origin = screen }
    internal fun interactionUpdateZoomToOrigin(deltaZoomChange: Double) { coreSceneView.distance /= deltaZoomChange.coerceAtLeast(0.01) }
    internal fun interactionPan(motion: DoubleXY) { coreSceneView.pan(motion.x, motion.y) }
    internal fun interactionRotate(angle: Double) { coreSceneView.heading = (coreSceneView.heading + angle) % 360 }
    internal fun interactionPitch(delta: Double) { coreSceneView.pitch = (coreSceneView.pitch + delta).coerceIn(0.0, 90.0) }
    internal fun interactionFling() {}
    internal fun zoomInAnimated(screenCoordinate: DoubleXY, zoomFactor: Double) { coreSceneView.distance /= zoomFactor }
    internal fun zoomOutAnimated(screenCoord: DoubleXY, zoomFactor: Double) { coreSceneView.distance *= zoomFactor }

    public fun getCurrentViewpoint(type: ViewpointType): Viewpoint? =
        Viewpoint(Point(coreSceneView.centerX, coreSceneView.centerY, SpatialReference.webMercator()), coreSceneView.distance * 10, coreSceneView.heading)
}
