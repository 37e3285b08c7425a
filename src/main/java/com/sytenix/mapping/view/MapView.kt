package com.sytenix.mapping.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.HapticFeedbackConstants
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sytenix.R
import com.sytenix.geometry.Geometry
import com.sytenix.geometry.Point
import com.sytenix.geometry.Polygon
import com.sytenix.internal.CoreTaskWrapper
import com.sytenix.internal.jni.CoreDrawRequestedCallbackListener
import com.sytenix.internal.jni.CoreGeoView
import com.sytenix.internal.jni.CoreGeometryEditorChangedCallbackListener
import com.sytenix.internal.jni.CoreGeometryEditorPerformSnapHapticCallbackListener
import com.sytenix.internal.jni.CoreMapView
import com.sytenix.internal.jni.CorePulseThread
import com.sytenix.internal.jni.CoreRotationChangedCallbackListener
import com.sytenix.internal.jni.CoreScaleChangedCallbackListener
import com.sytenix.internal.kotlinextensions.dpToPixels
import com.sytenix.internal.kotlinextensions.pixelsToDp
import com.sytenix.internal.platformextensions.coreImage
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.Viewpoint
import com.sytenix.mapping.view.geometryeditor.GeometryEditor
import com.sytenix.mapping.view.geometryeditor.SnapState
import com.sytenix.mapping.view.internal.DefaultMapViewOnTouchListener
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

/**
 * A MapView is a [GeoView] for maps. To include a MapView in your application, place a map view
 * element in your layout file:
 *```
 *<com.sytenix.mapping.view.MapView
 *   android:id="@+id/mapView"
 *   android:layout_width="match_parent"
 *   android:layout_height="match_parent" />
 *```
 * and set an [ArcGISMap] on it:
 *```
 *mapView.map = map
 *```
 */
public class MapView : GeoView {

    public constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        null
    ) {
        // In the layout editor none of the core setup runs and the lateinit `coreMapView` stays
        // unassigned. Any member that reads it would then throw
        // `UninitializedPropertyAccessException`.
        if (!isInEditMode) {
            // create the core map view
            coreGeoView = createCoreView(context)
            // notify GeoView that view has been created to continue framework initialization
            onCoreViewCreated()

            // create a TextureView (draw surface) that is used by the View's Renderer
            textureView = TextureView(context)
            renderer = RenderingThread(this@MapView)
            renderer.start()
            // wait until renderer is fully initialized before setting it as the surface listener
            renderer.waitUntilReady()
            // The listener is set before the TextureView is added to the hierarchy, so the
            // renderer receives the first surface callback once the view is attached.
            textureView.surfaceTextureListener = renderer
            addView(textureView)

            // register a callback to be dispatched in JNI when a draw event is requested
            drawRequestedListener = CoreDrawRequestedCallbackListener {
                // Draw requests from the core are only forwarded here, and the renderer does the
                // drawing.
                renderer.draw()
            }
            setDrawRequestCallback(drawRequestedListener)

            setOnTouchListener(defaultOnTouchListener)

            initMagnifierImages()

            // collect the geometryEditorPerformSnapHaptic SharedFlow to trigger a haptic event
            scope.launch {
                geometryEditorPerformSnapHaptic.collect { snapState ->
                    when (snapState) {
                        SnapState.SnappedToFeature,
                        SnapState.SnappedToGeometryGuide -> {
                            // The haptic call is a View method, so it is posted to the view's
                            // handler. It then runs on that handler's thread whatever dispatcher
                            // the collector uses.
                            handler.post {
                                performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                            }
                        }
                        // An unsnap produces no feedback. Only snapping to a feature or a geometry
                        // guide clicks.
                        SnapState.Unsnapped -> {
                            // do nothing
                        }
                    }
                }
            }
            // The state flows are seeded with the core's current values before the change
            // callbacks are registered. Collectors therefore see a real value from the start, not
            // the NaN or 0.0 placeholders.
            _mapScale.value = coreMapView.scale
            _mapRotation.value = coreMapView.rotation
            coreMapView.setScaleChangedCallback(onCoreScaleChanged)
            coreMapView.setRotationChangedCallback(onCoreRotationChanged)
            coreMapView.setGeometryEditorChangedCallback(onCoreGeometryEditorChanged)
            coreMapView.setGeometryEditorPerformSnapHapticCallback(onCoreGeometryEditorPerformSnapHaptic)
        }
    }

    /**
     * Creates a [MapView] in code without attributes.
     */
    public constructor(context: Context) : this(context, null)

    private val isDisposed = AtomicBoolean(false)

    /**
     * The core MapView instance.
     */
    private lateinit var coreMapView: CoreMapView

    /**
     * NaN marks a scale that is not known yet. It stays NaN in edit mode, where the constructor
     * never seeds it.
     */
    private val _mapScale = MutableStateFlow(Double.NaN)
    private val onCoreScaleChanged = CoreScaleChangedCallbackListener {
        _mapScale.value = coreMapView.scale
    }

    /**
     * Represents the map's last known scale.
     */
    public val mapScale: StateFlow<Double>
        get() = _mapScale

    private val _mapRotation = MutableStateFlow(0.0)
    private val onCoreRotationChanged = CoreRotationChangedCallbackListener {
        _mapRotation.value = coreMapView.rotation
    }

    /**
     * Represents the map's last known rotation.
     */
    public val mapRotation: StateFlow<Double>
        get() = _mapRotation

    /**
     * This is built by a property initializer, so it already exists when the constructor body
     * passes it to `setOnTouchListener`. It also backs all of the gesture flows and
     * `interactionOptions`.
     */
    private val defaultOnTouchListener = DefaultMapViewOnTouchListener(context, this)

    /**
     * The flow of scale events from the default touch listener.
     */
    public override val onScale: SharedFlow<ScaleEvent>
        get() = defaultOnTouchListener.onScale

    /**
     * The flow of pan events from the default touch listener.
     */
    public override val onPan: SharedFlow<PanEvent>
        get() = defaultOnTouchListener.onPan

    /**
     * The flow of rotate events from the default touch listener.
     */
    public override val onRotate: SharedFlow<RotateEvent>
        get() = defaultOnTouchListener.onRotate

    /**
     * The flow of double-tap events from the default touch listener.
     */
    public override val onDoubleTap: SharedFlow<DoubleTapEvent>
        get() = defaultOnTouchListener.onDoubleTap

    /**
     * The flow of long-press events from the default touch listener.
     */
    public override val onLongPress: SharedFlow<LongPressEvent>
        get() = defaultOnTouchListener.onLongPress

    /**
     * The flow of two-pointer tap events from the default touch listener.
     */
    public override val onTwoPointerTap: SharedFlow<TwoPointerTapEvent>
        get() = defaultOnTouchListener.onTwoPointerTap

    /**
     * The flow of down events from the default touch listener.
     */
    public override val onDown: SharedFlow<DownEvent>
        get() = defaultOnTouchListener.onDown

    /**
     * The flow of up events from the default touch listener.
     */
    public override val onUp: SharedFlow<UpEvent>
        get() = defaultOnTouchListener.onUp

    /**
     * The flow of interactive zooming events from the default touch listener.
     */
    public override val onInteractiveZooming: SharedFlow<InteractiveZoomEvent>
        get() = defaultOnTouchListener.onInteractiveZooming

    /**
     * The flow of confirmed single-tap events from the default touch listener.
     */
    public override val onSingleTapConfirmed: SharedFlow<SingleTapConfirmedEvent>
        get() = defaultOnTouchListener.onSingleTapConfirmed

    /**
     * Holds a reference to the [ArcGISMap] object that is currently being displayed in the
     * MapView for easy access via the MapView object.
     *
     */
    private var _map: ArcGISMap? = null

    /**
     * Holds a reference to the [BackgroundGrid] object that is currently being displayed in the
     * MapView for easy access via the MapView object.
     *
     */
    private var _backgroundGrid: BackgroundGrid? = null

    /**
     * Holds a reference to the [LocationDisplay] object associated with the MapView.
     *
     */
    private var _locationDisplay: LocationDisplay? = null

    /**
     * Holds a reference to the [GeometryEditor] object that is currently being displayed in the
     * MapView for easy access via the MapView object.
     *
     */
    private var _geometryEditor: GeometryEditor? = null

    /**
     * Cached [Insets] of the view.
     */
    private var _viewInsets: Insets? = null

    /**
     * The visible area margins to apply to the underlying core view.
     */
    private var viewInsets: Insets?
        get() = _viewInsets ?: Insets.Factory.convertToPublic(coreMapView.viewInsets).also {
            _viewInsets = it
        }
        private set(value) {
            _viewInsets = value
            coreMapView.viewInsets = value?.coreInsets
        }
    /**
     * The [ArcGISMap] displayed by the MapView.
     *
     */
    public var map: ArcGISMap?
        get() = _map ?: ArcGISMap.Factory.convertToPublic(coreMapView.map).also {
            _map = it
        }
        set(value) {
            _map = value
            coreMapView.map = value?.coreMap
        }
    /**
     * The background grid of the MapView.
     */
    public var backgroundGrid: BackgroundGrid
        get() = _backgroundGrid ?: BackgroundGrid.Factory.convertToPublic(coreMapView.backgroundGrid)!!.also {
            _backgroundGrid = it
        }
        set(value) {
            _backgroundGrid = value
            coreMapView.backgroundGrid = value.coreBackgroundGrid
        }

    /**
     * The location display.
     *
     */
    public var locationDisplay: LocationDisplay
        get() = _locationDisplay ?: LocationDisplay(
            context,
            coreMapView.locationDisplay
        )
            .also {
                _locationDisplay = it
            }
        set(value) {
            _locationDisplay = value
            coreMapView.locationDisplay = value.coreLocationDisplay
        }
    /**
     * The [GeometryEditor] object that is currently being displayed in the
     * MapView.
     */
    public var geometryEditor: GeometryEditor?
        get() {
            // A null editor is not cached, so each read asks the core again until one exists.
            if (_geometryEditor == null) {
                _geometryEditor = GeometryEditor.Factory.convertToPublic(coreMapView.geometryEditor)
            }
            return _geometryEditor
        }
        set(value) {
            _geometryEditor = value
            coreMapView.geometryEditor = value?.coreGeometryEditor
        }
    /**
     * The bottom inset in dips, excluding the height of the attribution bar.
     */
    private var insetBottomWithoutAttributionBar = 0.0

    /**
     * Height of the attribution bar in dips, as last measured.
     */
    internal var collapsedAttributionBarHeightDp = 0

    /**
     * Gets the number of map units per device independent pixel.
     */
    public val unitsPerDip: Double
        get() = coreMapView.unitsPerDIP

    /**
     * Gets the inset to the left.
     */
    public val viewInsetLeft: Double
        get() = viewInsets?.left ?: 0.0

    /**
     * Gets the inset to the right.
     */
    public val viewInsetRight: Double
        get() = viewInsets?.right ?: 0.0

    /**
     * Gets the inset to the top.
     */
    public val viewInsetTop: Double
        get() = viewInsets?.top ?: 0.0

    /**
     * Gets the inset to the bottom.
     */
    public val viewInsetBottom: Double
        get() = insetBottomWithoutAttributionBar

    /**
     * Refreshes the cached geometry editor when the core geometry editor changes.
     */
    private val onCoreGeometryEditorChanged = CoreGeometryEditorChangedCallbackListener {
        // The cache is replaced whenever the core's editor changes, so the getter follows changes
        // made from the core side as well as through the setter.
        _geometryEditor = GeometryEditor.Factory.convertToPublic(coreMapView.geometryEditor)
    }

    /**
     * With `DROP_OLDEST`, `tryEmit` always succeeds and never suspends, so the core callback never
     * blocks on a slow collector.
     */
    private val _geometryEditorPerformSnapHaptic = MutableSharedFlow<SnapState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Emits the new [SnapState] when a haptic feedback should be performed.
     */
    internal val geometryEditorPerformSnapHaptic: SharedFlow<SnapState> = _geometryEditorPerformSnapHaptic.asSharedFlow()

    /**
     * The core callback for geometry editor haptic feedback snapping.
     */
    private val onCoreGeometryEditorPerformSnapHaptic =
        CoreGeometryEditorPerformSnapHapticCallbackListener { snapState ->
        _geometryEditorPerformSnapHaptic.tryEmit(SnapState.Factory.convertToPublic(snapState!!))
    }

    /**
     * The container view of the attribution bar.
     */
    private var attributionBarContainer: View? = null

    /**
     * Returns the attribution bar container, looking it up with findViewById if needed.
     *
     * @return The attribution bar container or null
     */
    private val attributionBar: View?
        get() {
            // A failed lookup is not cached, so `findViewById` is retried on each read until the
            // container is found.
            if (attributionBarContainer == null) {
                attributionBarContainer =
                    findViewById(R.id.geoview_esribanner_container)
            }

            return attributionBarContainer
        }

    /**
     * The Scroll view associated with the attribution bar.
     */
    private var scrollViewContainer: View? = null

    /**
     * Returns the attribution scroll view container, looking it up with findViewById if needed.
     *
     * @return The attribution scroll view container or null
     */
    private val scrollView: View?
        get() {
            // As with `attributionBar`, a failed lookup is retried on each read.
            if (scrollViewContainer == null) {
                scrollViewContainer =
                    findViewById(R.id.geoview_esribanner_scrollview_container)
            }

            return scrollViewContainer
        }

    /**
     * Returns the height of the attribution bar measured in dips.
     *
     * @return The height of the attribution bar in dips.
     */
    private val heightOfAttributionBar: Int
        get() = if (attributionBar == null || !isAttributionBarVisible) {
            0
        } else {
            // The pixel height is converted to dips and rounded. For example, 72 px at density 3.0
            // gives 24.
            attributionBar!!.height.pixelsToDp(context.resources.displayMetrics.density).roundToInt()
        }

    /**
     * Called when the view has a valid size; also applies the view insets.
     */
    override fun hasValidSize() {
        super.hasValidSize()

        // The insets are applied only once the view has a valid size.
        setViewInsets()
    }

    /**
     * Whether the attribution bar is visible. Changing it re-applies the view insets.
     */
    override var isAttributionBarVisible: Boolean
        get() = super.isAttributionBarVisible
        set(value) {
            super.isAttributionBarVisible = value
            // Toggling the bar changes whether its height is added to the bottom inset, so the
            // insets are re-applied.
            setViewInsets()
        }

    /**
     * Repositions the elements of the attribution bar according to the set of insets passed.
     *
     * @param leftInset The inset to the left
     * @param rightInset The inset to the right
     * @param bottomInset The inset to the bottom
     */
    private fun repositionAttributionBar(
        leftInset: Double,
        rightInset: Double,
        bottomInset: Double
    ) {
        val container = scrollView
        // The padding is only applied when the core reports insets valid after a resize. It is
        // posted, so it runs in a later UI-thread pass, not in the middle of the current one.
        if (container != null && isViewInsetsValid) {

            val displayMetrics = context.resources.displayMetrics
            container.post {
                container.setPadding(
                    (leftInset).dpToPixels(displayMetrics),
                    0,
                    (rightInset).dpToPixels(displayMetrics),
                    (bottomInset).dpToPixels(displayMetrics)
                )
            }
        }
    }

    /**
     * MapView never uses manual rendering.
     */
    override fun checkManualRenderingEnabled(): Boolean {
        return false
    }

    /**
     * Creates and returns the coreMapView associated with the view.
     *
     * @param context The Context of the View
     */
    override fun createCoreView(context: Context): CoreGeoView {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The density comes from the default display's metrics, not from this view's context
        // resources.
        val display = DisplayMetrics()
        wm.defaultDisplay.getMetrics(display)
        // This assigns the lateinit `coreMapView` as a side effect. Every other member depends on
        // this having run during construction.
        coreMapView = CoreMapView(0, 0, display.density, CorePulseThread.USERDEFINED)
        return coreMapView
    }

    /**
     * Zooms the map to the given scale.
     *
     * @param scale The new scale value
     * @param focusPoint A screen point to zoom towards
     */
    internal fun zoomToScale(scale: Double, focusPoint: DoubleXY) {
        coreMapView.interactionZoomToScale(scale, focusPoint.toDoubleArray())
    }

    /**
     * Returns whether interactions with this map view should be anchored on the location
     * display position.
     */
    internal fun useLocationDisplayAnchor(): Boolean {
        return coreMapView.interactionUseLocationDisplayAnchor()
    }

    /**
     * Gets or sets the map view interaction options.
     */
    public override var interactionOptions: MapViewInteractionOptions
        get() = defaultOnTouchListener.interactionOptions
        set(value) {
            defaultOnTouchListener.interactionOptions = value
        }

    /**
     * Converts a map point to a screen point.
     *
     * @param mapPoint The map point.
     */
    public fun locationToScreen(mapPoint: Point): DoubleXY {
        val reversed = coreMapView.locationToScreen(mapPoint.corePoint)
        // The core returns the screen point as an array, with x at index 0 and y at index 1.
        return DoubleXY(reversed[0], reversed[1])
    }

    /**
     * Converts a screen point to a map point.
     */
    public fun screenToLocation(screenCoordinate: DoubleXY): Point? {
        // Null is returned when the core finds no map location for the screen point.
        return coreMapView.screenToLocation(screenCoordinate.toDoubleArray())?.let { point ->
            Point(point)
        }
    }

    /**
     * Flings the map with the given velocity vector.
     *
     * @param velocityVector The velocity vector
     */
    internal fun fling(velocityVector: DoubleXY) {
        coreMapView.interactionFlingAnimated(velocityVector.x, velocityVector.y)
    }

    /**
     * Moves the MapView content by delta x and y pixels.
     *
     * @param offset The offset in pixels
     */
    internal fun drag(offset: DoubleXY) {
        coreMapView.interactionDrag(offset.x, offset.y)
    }

    /**
     * Rotates the map view by a given number of degrees and a screen pixel point to rotate around.
     *
     * @param angle The angle to rotate, specified in degrees.
     * @param screenMidpoint The point to rotate around.
     */
    internal fun rotate(angle: Double, screenMidpoint: DoubleXY) {
        coreMapView.interactionRotate(angle, screenMidpoint.toDoubleArray())
    }

    /**
     * Returns whether the view insets are valid after a resize.
     */
    public val isViewInsetsValid: Boolean
        get() = coreMapView.areInsetsValidAfterResize()

    /**
     * Called when the lifecycle owner is created. Readies the touch listener and sets up the
     * attribution bar inset.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The touch listener is readied only once a lifecycle owner exists. The attribution bar
        // tracking needs that owner's scope too.
        defaultOnTouchListener.onLifecycleReady()

        // handle attribution bar
        initializeAttributionBarInset()
    }

    /**
     * Disposes the view once: clears the map and disposes the renderer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // `compareAndSet` lets teardown run only once, even if `onDestroy` is delivered more than
        // once or from several threads.
        if (isDisposed.compareAndSet(false, true)) {
            super.onDestroy(owner)
            // Clearing the map sets both the cache and the core map to null before the renderer is
            // disposed.
            map = null
            renderer.dispose()
        }
    }

    /**
     * Lays out every visible child at the top-left padding corner with its measured size.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Every visible child is stacked at the top-left padding corner. Right and bottom padding
        // only shrink the children through `measureChild`, not through placement here.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                val childLeft = paddingLeft
                val childTop = paddingTop
                child.layout(
                    childLeft,
                    childTop,
                    child.measuredWidth + childLeft,
                    child.measuredHeight + childTop
                )
            }
        }
    }

    /**
     * Measures every visible child; the view's own desired size is only its padding.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
            }
        }
        // The view's own desired size is only its padding. With `wrap_content` in a 1080 px parent
        // and zero padding, `resolveSize` gives width 0. With `match_parent` or an exact size, the
        // spec size is used.
        val desiredWidth = paddingLeft + paddingRight
        val desiredHeight = paddingTop + paddingBottom
        setMeasuredDimension(
            View.resolveSize(desiredWidth, widthMeasureSpec),
            View.resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    /**
     * Pauses the renderer.
     */
    override fun onPause(owner: LifecycleOwner) {
        // Rendering stops while the owner is paused.
        renderer.pause()
    }

    /**
     * Resumes rendering on the [textureView].
     */
    override fun onResume(owner: LifecycleOwner) {
        // Rendering restarts on the same TextureView that was created in the constructor.
        renderer.resume(textureView)
    }

    /**
     * Sets whether the magnifier is allowed to pan the map.
     *
     * @param allowMagnifierToPan Boolean to indicate whether to pan map or not.
     */
    internal fun setAllowMagnifierToPan(allowMagnifierToPan: Boolean) {
        coreMapView.setAllowMagnifierToPanMap(allowMagnifierToPan)
    }

    /**
     * Enables or disables the magnifier.
     *
     * @param isMagnifierEnabled Whether the magnifier is enabled.
     */
    internal fun setIsMagnifierEnabled(isMagnifierEnabled: Boolean) {
        coreMapView.setMagnifierEnabled(isMagnifierEnabled)
    }

    /**
     * Hides the magnifier.
     */
    internal fun hideMagnifier() {
        coreMapView.hideMagnifier()
    }

    /**
     * Shows the magnifier over the map view at the given screen coordinate. Call [hideMagnifier]
     * to hide it.
     *
     * @param screenCoordinate The screen coordinate.
     * @return true if the magnifier is shown successfully; false if it is not.
     */
    internal fun showMagnifierWithOffsetAt(screenCoordinate: DoubleXY): Boolean {
        return coreMapView.showMagnifierWithOffsetAt(screenCoordinate.toDoubleArray())
    }

    /**
     * Identifies one [GeometryEditor] vertex or midvertex at the screen coordinate (x, y).
     * Cancellation of the calling coroutine is rethrown; other failures are returned in the
     * [Result].
     */
    public suspend fun identifyGeometryEditor(
        screenCoordinate: DoubleXY,
        tolerance: Double
    ): Result<IdentifyGeometryEditorResult> {
        // The `!!` calls throw inside `runCatching`, so a null task or null result comes back as a
        // failed `Result`, not as a thrown exception.
        return kotlin.runCatching {
            CoreTaskWrapper.Factory.convertToPublic(
                coreMapView.identifyGeometryEditorAsync(screenCoordinate.toDoubleArray(), tolerance)
            )!!.await { coreElement ->
                IdentifyGeometryEditorResult.Factory.convertToPublic(coreElement.valueAsIdentifyGeometryEditorResult)!!
            }
        }.onFailure {
            // `runCatching` also catches cancellation. Rethrowing it keeps the calling coroutine
            // cancellable, and every other failure stays inside the `Result`. On the JVM,
            // kotlinx's `CancellationException` is this same `java.util.concurrent` class.
            if (it is CancellationException) throw it
        }
    }

    /**
     * Adjusts all insets on the view according to the changed values.
     *
     * @param left The new left inset value
     * @param right The new right inset value
     * @param top The new top inset value
     * @param bottom The new bottom inset value
     */
    public fun setViewInsets(
        left: Double = viewInsetLeft,
        right: Double = viewInsetRight,
        top: Double = viewInsetTop,
        bottom: Double = insetBottomWithoutAttributionBar
    ) {
        // Only the bottom inset without the attribution bar is stored, and it is the default for
        // `bottom`. A plain `setViewInsets()` call therefore re-applies the current insets without
        // adding the bar height twice. Left, right and top defaults come from the cached
        // `viewInsets`, which hold them unchanged.
        insetBottomWithoutAttributionBar = bottom

        val extraBottomInset = if (isAttributionBarVisible)
            collapsedAttributionBarHeightDp
        else 0

        // The core gets the bottom inset plus the measured bar height, while `viewInsetBottom`
        // reports the bare value. For example, bottom 16 with a visible 24 dp bar sends 40 to the
        // core and still reports 16.
        viewInsets = Insets(left, right, top, bottom + extraBottomInset)

        // The scroll view is padded with the bare bottom inset, not the one that includes the bar
        // height, so the bar's own height is not applied as padding.
        repositionAttributionBar(
            left,
            right,
            bottom
        )
    }

    /**
     * Loads the magnifier drawables (magnifier mask and magnifier) and passes them to the core view.
     */
    private fun initMagnifierImages() {
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.arcgisruntime_mapview_magnifier_mask)
        val magnifierMaskBitmap = BitmapDrawable(resources, bitmap)

        val magnifierBitmap = BitmapFactory.decodeResource(resources, R.drawable.arcgisruntime_mapview_magnifier)
        val magnifierMapBitmap = BitmapDrawable(resources, magnifierBitmap)
        // Both drawables are decoded from resources on every call and passed to the core as
        // images.
        coreMapView.setMagnifierImages(magnifierMaskBitmap.coreImage, magnifierMapBitmap.coreImage)
    }

    /**
     * Initializes the attribution bar inset. Called when the view is created.
     */
    private fun initializeAttributionBarInset() {
        lifeCycleOwner.lifecycleScope.launch {
            // The CREATED state lasts until the owner is destroyed, so this block runs once per
            // owner and is cancelled on destroy.
            lifeCycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // stop listening once a non-zero attribution bar height has been recorded
                onAttributionBarLayoutChanged.transformWhile { event ->
                    emit(event)
                    // `emit` runs the collector below before this check, so the height just
                    // measured decides whether to keep going. The flow completes after the first
                    // event that leaves a non-zero height.
                    collapsedAttributionBarHeightDp == 0
                }.collect {
                    // set the height of attribution bar
                    collapsedAttributionBarHeightDp = heightOfAttributionBar
                    // if the collapsedAttributionHeight is valid, set the inset
                    if (collapsedAttributionBarHeightDp > 0) {
                        // A zero height means the bar is hidden or not laid out yet. In that case
                        // the insets keep their current bottom value.
                        setViewInsets()
                    }
                }
            }
        }
    }

    /**
     * Gives a geometry that describes the visible area of the current view.
     */
    public val visibleArea: Polygon?
        get() = Polygon.Factory.convertToPublic(coreMapView.visibleArea)

    /**
     * The [WrapAroundMode] of the MapView.
     */
    public var wrapAroundMode: WrapAroundMode
        get() = WrapAroundMode.Factory.convertToPublic(coreMapView.wrapAroundMode)
        set(value) { coreMapView.wrapAroundMode = value.coreWrapAroundMode }

    /**
     * Sets a new Viewpoint with the specified duration and animation curve.
     *
     * @property viewpoint The new viewpoint to set.
     * @property durationSeconds Time to animate to the new viewpoint, in seconds.
     * @property curve The animation curve to use with the animation.
     */
    public suspend fun setViewpointAnimated(viewpoint: Viewpoint, durationSeconds: Float, curve: AnimationCurve): Result<Boolean>{
        // This follows the same pattern as `identifyGeometryEditor`. A null task or value becomes
        // a failed `Result`, and cancellation is rethrown.
        return kotlin.runCatching {
            CoreTaskWrapper.Factory.convertToPublic(
                coreMapView.setViewpointWithDurationAndCurveAsync(viewpoint.coreViewpoint, durationSeconds, curve.coreAnimationCurve)
            )!!.await { coreElement -> coreElement.valueAsBool }
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    /**
     * Sets a new viewpoint that zooms to the given geometry with a padding in DIP (device
     * independent pixels). The result tells whether the operation completed.
     */
    public suspend fun setViewpointGeometry(boundingGeometry: Geometry, paddingInDips: Double): Result<Boolean> {
        // The padding is given in dips, not pixels.
        return kotlin.runCatching {
            CoreTaskWrapper.Factory.convertToPublic(
                coreMapView.setViewpointGeometryWithPaddingAsync(boundingGeometry.coreGeometry, paddingInDips)
            )!!.await { coreElement -> coreElement.valueAsBool }
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    /**
     * Sets a new viewpoint that zooms to the given geometry. The result tells whether the
     * operation completed.
     */
    public suspend fun setViewpointGeometry(boundingGeometry: Geometry) : Result<Boolean> {
        return kotlin.runCatching {
            CoreTaskWrapper.Factory.convertToPublic(
                coreMapView.setViewpointGeometryAsync(boundingGeometry.coreGeometry)
            )!!.await { coreElement -> coreElement.valueAsBool }
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    /**
     * Sets the rotation of the MapView given an angle, in degrees. The result tells whether the
     * operation completed.
     */
    public suspend fun setViewpointRotation(angleDegrees: Double): Result<Boolean> {
        return kotlin.runCatching {
            CoreTaskWrapper.Factory.convertToPublic(
                coreMapView.setViewpointRotationAsync(angleDegrees)
            )!!.await { coreElement -> coreElement.valueAsBool }
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    /**
     * Sets a new scale value for the Viewpoint. The result tells whether the operation
     * completed.
     */
    public suspend fun setViewpointScale(scale: Double): Result<Boolean> {
        return kotlin.runCatching {
            CoreTaskWrapper.Factory.convertToPublic(
                coreMapView.setViewpointScaleAsync(scale)
            )!!.await { coreElement -> coreElement.valueAsBool }
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    /**
     * Sets a Viewpoint centered at the given point and scale. The result tells whether the
     * operation completed.
     */
    public suspend fun setViewpointCenter(center: Point, scale: Double) : Result<Boolean>{
        return kotlin.runCatching {
            CoreTaskWrapper.Factory.convertToPublic(
                coreMapView.setViewpointCenterWithScaleAsync(center.corePoint, scale)
            )!!.await { coreElement -> coreElement.valueAsBool }
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    /**
     * Sets a Viewpoint centered at the given point. The result tells whether the operation
     * completed.
     */
    public suspend fun setViewpointCenter(center: Point): Result<Boolean> {
        return kotlin.runCatching {
            CoreTaskWrapper.Factory.convertToPublic(
                coreMapView.setViewpointCenterAsync(center.corePoint)
            )!!.await { coreElement -> coreElement.valueAsBool }
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

}
