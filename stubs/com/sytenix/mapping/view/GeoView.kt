// Stand-in for the mapping SDK's GeoView: the base of the map view. A FrameLayout that follows its
// lifecycle owner, holds graphics overlays, reports gestures and identifies what is under a screen
// point. The core view and renderer beneath are plain stand-ins.
package com.sytenix.mapping.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.sytenix.internal.jni.CoreDrawRequestedCallbackListener
import com.sytenix.internal.jni.CoreGeoView
import com.sytenix.mapping.layers.Layer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

public abstract class GeoView(context: Context, attrs: AttributeSet?, defStyle: Int?) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    internal lateinit var coreGeoView: CoreGeoView
    internal lateinit var textureView: TextureView
    internal lateinit var renderer: RenderingThread
    internal var drawRequestedListener: CoreDrawRequestedCallbackListener? = null
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var owner: LifecycleOwner? = null

    /** The lifecycle owner this view follows: the one it was given, else the one of its view tree. */
    internal val lifeCycleOwner: LifecycleOwner
        get() = owner ?: findViewTreeLifecycleOwner()
            ?: throw IllegalStateException("The view has no lifecycle owner; add it to the owner's lifecycle")

    internal val onAttributionBarLayoutChanged: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    public open var isAttributionBarVisible: Boolean = true

    /** The graphics overlays drawn over the map, top-most last. */
    public val graphicsOverlays: MutableList<GraphicsOverlay> = mutableListOf()

    public abstract val onSingleTapConfirmed: SharedFlow<SingleTapConfirmedEvent>
    public abstract val onDoubleTap: SharedFlow<DoubleTapEvent>
    public abstract val onLongPress: SharedFlow<LongPressEvent>
    public abstract val onTwoPointerTap: SharedFlow<TwoPointerTapEvent>
    public abstract val onDown: SharedFlow<DownEvent>
    public abstract val onUp: SharedFlow<UpEvent>
    public abstract val onPan: SharedFlow<PanEvent>
    public abstract val onScale: SharedFlow<ScaleEvent>
    public abstract val onRotate: SharedFlow<RotateEvent>
    public abstract val onInteractiveZooming: SharedFlow<InteractiveZoomEvent>
    public abstract var interactionOptions: MapViewInteractionOptions

    internal abstract fun createCoreView(context: Context): CoreGeoView

    internal open fun checkManualRenderingEnabled(): Boolean = false

    internal open fun hasValidSize() {}

    internal fun onCoreViewCreated() {
        coreGeoView.setSize(width, height)
    }

    internal fun setDrawRequestCallback(listener: CoreDrawRequestedCallbackListener?) {
        coreGeoView.setDrawRequestedCallback(listener)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (::coreGeoView.isInitialized) {
            coreGeoView.setSize(w, h)
            if (w > 0 && h > 0) hasValidSize()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        this.owner = owner
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.owner = null
    }

    /**
     * Identifies the features of every identifiable layer of the map within [tolerance] dips of
     * [screenCoordinate]: one result per layer that has any, at most [maximumResults] features each.
     */
    public suspend fun identifyLayers(
        screenCoordinate: ScreenCoordinate,
        tolerance: Double,
        returnPopupsOnly: Boolean = false,
        maximumResults: Int = 1
    ): Result<List<IdentifyLayerResult>> = withContext(Dispatchers.Default) {
        runCatching {
            val map = (this@GeoView as? MapView)?.map ?: return@runCatching emptyList()
            map.operationalLayers.mapNotNull { layer ->
                identify(layer, screenCoordinate, tolerance, returnPopupsOnly, maximumResults)
            }
        }
    }

    /** Identifies the features of [layer] within [tolerance] dips of [screenCoordinate]. */
    public suspend fun identifyLayer(
        layer: Layer,
        screenCoordinate: ScreenCoordinate,
        tolerance: Double,
        returnPopupsOnly: Boolean = false,
        maximumResults: Int = 1
    ): Result<IdentifyLayerResult> = withContext(Dispatchers.Default) {
        runCatching {
            identify(layer, screenCoordinate, tolerance, returnPopupsOnly, maximumResults)
                ?: IdentifyLayerResult(layer, emptyList(), emptyList())
        }
    }

    private suspend fun identify(
        layer: Layer,
        screenCoordinate: ScreenCoordinate,
        tolerance: Double,
        returnPopupsOnly: Boolean,
        maximumResults: Int
    ): IdentifyLayerResult? {
        val view = this as? MapView ?: return null
        val area = coreGeoView.screenAreaToMapEnvelope(screenCoordinate.x, screenCoordinate.y, tolerance * resources.displayMetrics.density)
            ?: return null
        val elements = layer.identifyWithin(com.sytenix.geometry.Envelope(area), maximumResults)
        if (elements.isEmpty()) return null
        val popups = if (layer.isPopupEnabled) elements.mapNotNull { layer.popupFor(it) } else emptyList()
        return IdentifyLayerResult(layer, if (returnPopupsOnly) emptyList() else elements, popups)
    }
}
