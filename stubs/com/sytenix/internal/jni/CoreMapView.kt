// Stand-in for the mapping SDK's native-core map view. Drawing is not reproduced; the viewpoint is:
// a center (Web Mercator metres), a scale and a rotation, from which screen points and map points
// are converted (96 dpi, 0.0254 m per inch).
package com.sytenix.internal.jni

import com.sytenix.geometry.GeometryEngine
import com.sytenix.geometry.SpatialReference
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.view.BackgroundGrid
import com.sytenix.mapping.view.Insets
import com.sytenix.mapping.view.LocationDisplay
import com.sytenix.mapping.view.WrapAroundMode
import com.sytenix.mapping.view.geometryeditor.GeometryEditor
import kotlin.math.cos
import kotlin.math.sin

public class CoreMapView(width: Int, height: Int, density: Float, pulseThread: CorePulseThread) : CoreGeoView(density) {
    private val webMercator = CoreSpatialReference(3857)
    private var centerX = 0.0
    private var centerY = 0.0

    public var scale: Double = 1.0e8
        private set
    public var rotation: Double = 0.0
        private set

    internal var map: ArcGISMap? = null
        set(value) {
            field = value
            value?.initialViewpoint?.let { applyViewpoint(it.targetGeometry.coreGeometry, it.targetScale) }
            requestDraw()
        }
    internal var viewInsets: Insets? = null
    internal var backgroundGrid: BackgroundGrid = BackgroundGrid()
    internal var locationDisplay: LocationDisplay.Core = LocationDisplay.Core()
    internal var geometryEditor: GeometryEditor? = null
    internal var wrapAroundMode: WrapAroundMode = WrapAroundMode.EnabledWhenSupported

    private var scaleChanged: CoreScaleChangedCallbackListener? = null
    private var rotationChanged: CoreRotationChangedCallbackListener? = null
    private var editorChanged: CoreGeometryEditorChangedCallbackListener? = null
    private var snapHaptic: CoreGeometryEditorPerformSnapHapticCallbackListener? = null
    private var magnifierEnabled = false
    private var magnifierPans = true

    /** Map units (metres) per device-independent pixel at the current scale. */
    public val unitsPerDIP: Double get() = scale * 0.0254 / 96.0

    private val unitsPerPixel: Double get() = unitsPerDIP / density

    public fun setScaleChangedCallback(listener: CoreScaleChangedCallbackListener?) { scaleChanged = listener }
    public fun setRotationChangedCallback(listener: CoreRotationChangedCallbackListener?) { rotationChanged = listener }
    public fun setGeometryEditorChangedCallback(listener: CoreGeometryEditorChangedCallbackListener?) { editorChanged = listener }
    public fun setGeometryEditorPerformSnapHapticCallback(listener: CoreGeometryEditorPerformSnapHapticCallbackListener?) { snapHaptic = listener }

    public fun locationToScreen(point: CorePoint): DoubleArray {
        val p = toMercator(point)
        val dx = (p.x - centerX) / unitsPerPixel
        val dy = (centerY - p.y) / unitsPerPixel
        val r = Math.toRadians(rotation)
        return doubleArrayOf(width / 2.0 + dx * cos(r) - dy * sin(r), height / 2.0 + dx * sin(r) + dy * cos(r))
    }

    public fun screenToLocation(screen: DoubleArray): CorePoint? {
        if (width == 0 || height == 0) return null
        val sx = screen[0] - width / 2.0
        val sy = screen[1] - height / 2.0
        val r = Math.toRadians(-rotation)
        val dx = sx * cos(r) - sy * sin(r)
        val dy = sx * sin(r) + sy * cos(r)
        return CorePoint(centerX + dx * unitsPerPixel, centerY - dy * unitsPerPixel, webMercator)
    }

    override fun screenAreaToMapEnvelope(x: Double, y: Double, tolerancePixels: Double): CoreEnvelope? {
        val a = screenToLocation(doubleArrayOf(x - tolerancePixels, y - tolerancePixels)) ?: return null
        val b = screenToLocation(doubleArrayOf(x + tolerancePixels, y + tolerancePixels)) ?: return null
        return CoreEnvelope(a.x, a.y, b.x, b.y, webMercator)
    }

    public val visibleArea: CorePolygon?
        get() {
            if (width == 0 || height == 0) return null
            val corners = listOf(doubleArrayOf(0.0, 0.0), doubleArrayOf(width.toDouble(), 0.0),
                doubleArrayOf(width.toDouble(), height.toDouble()), doubleArrayOf(0.0, height.toDouble()))
            return CorePolygon(webMercator, listOf(corners.map { screenToLocation(it)!! }))
        }

    public fun areInsetsValidAfterResize(): Boolean = width > 0 && height > 0

    public fun interactionZoomToScale(newScale: Double, focus: DoubleArray) { setScale(newScale) }
    public fun interactionUseLocationDisplayAnchor(): Boolean = false
    public fun interactionFlingAnimated(vx: Double, vy: Double) { interactionDrag(vx * 0.1, vy * 0.1) }
    public fun interactionDrag(dx: Double, dy: Double) {
        centerX -= dx * unitsPerPixel
        centerY += dy * unitsPerPixel
        requestDraw()
    }
    public fun interactionRotate(angle: Double, midpoint: DoubleArray) { setRotation(rotation + angle) }

    public fun setAllowMagnifierToPanMap(allow: Boolean) { magnifierPans = allow }
    public fun setMagnifierEnabled(enabled: Boolean) { magnifierEnabled = enabled }
    public fun hideMagnifier() {}
    public fun showMagnifierWithOffsetAt(screen: DoubleArray): Boolean = magnifierEnabled
    public fun setMagnifierImages(mask: CoreImage, image: CoreImage) {}

    public fun identifyGeometryEditorAsync(screen: DoubleArray, tolerance: Double): CoreTask = CoreTask {
        throw CoreTaskFailure(CoreError(8, "No geometry editor element at this point", ""))
    }

    public fun setViewpointWithDurationAndCurveAsync(viewpoint: com.sytenix.mapping.Viewpoint, duration: Float, curve: Any?): CoreTask =
        done { applyViewpoint(viewpoint.targetGeometry.coreGeometry, viewpoint.targetScale); setRotation(viewpoint.rotation) }
    public fun setViewpointGeometryWithPaddingAsync(geometry: CoreGeometry, padding: Double): CoreTask = done { fitTo(geometry, padding) }
    public fun setViewpointGeometryAsync(geometry: CoreGeometry): CoreTask = done { fitTo(geometry, 0.0) }
    public fun setViewpointRotationAsync(angle: Double): CoreTask = done { setRotation(angle) }
    public fun setViewpointScaleAsync(newScale: Double): CoreTask = done { setScale(newScale) }
    public fun setViewpointCenterWithScaleAsync(center: CorePoint, newScale: Double): CoreTask = done { applyViewpoint(center, newScale) }
    public fun setViewpointCenterAsync(center: CorePoint): CoreTask = done { applyViewpoint(center, Double.NaN) }

    private fun done(action: () -> Unit): CoreTask = CoreTask { action(); CoreElement.fromBool(true) }

    private fun applyViewpoint(geometry: CoreGeometry, newScale: Double) {
        if (geometry is CorePoint) {
            val p = toMercator(geometry)
            centerX = p.x
            centerY = p.y
            if (!newScale.isNaN()) setScale(newScale) else requestDraw()
        } else {
            fitTo(geometry, 0.0)
        }
    }

    private fun fitTo(geometry: CoreGeometry, padding: Double) {
        val extent = com.sytenix.geometry.Geometry.fromCore(geometry)?.let {
            GeometryEngine.projectOrNull(it.extent, SpatialReference.webMercator())
        } as com.sytenix.geometry.Envelope? ?: return
        if (extent.isEmpty) return
        centerX = (extent.xMin + extent.xMax) / 2
        centerY = (extent.yMin + extent.yMax) / 2
        val w = (width - 2 * padding * density).coerceAtLeast(1.0)
        val h = (height - 2 * padding * density).coerceAtLeast(1.0)
        val pixelsPerMetre = minOf(w / extent.width.coerceAtLeast(1.0), h / extent.height.coerceAtLeast(1.0))
        setScale(96.0 * density / (0.0254 * pixelsPerMetre))
    }

    private fun setScale(newScale: Double) {
        val max = map?.maxScale?.takeIf { it > 0 }
        scale = if (max != null && newScale < max) max else newScale
        scaleChanged?.scaleChanged()
        requestDraw()
    }

    private fun setRotation(angle: Double) {
        rotation = ((angle % 360) + 360) % 360
        rotationChanged?.rotationChanged()
        requestDraw()
    }

    private fun toMercator(point: CorePoint): CorePoint =
        if (point.spatialReference?.wkid == 3857) point
        else GeometryEngine.projectOrNull(com.sytenix.geometry.Point(point), SpatialReference.webMercator())!!.corePoint
}
