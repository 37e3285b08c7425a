/*
 * Collects single-tap events from the map and acts on each one according to the tool selected in
 * the view model. With no tool selected, the tap identifies features. In Measurement mode, the
 * tapped map point is added to the view model's shared point list, and the distance, area or
 * coordinate readout is refreshed from it. In WaypointPin mode, the tap becomes a waypoint with
 * WGS84 attributes that is passed to the waypoint layer, and the toolbar is then reset. A result
 * dialog is launched from a callback once the waypoint add reports success or failure.
 */
package app.map2

import com.sytenix.Color
import com.sytenix.geometry.CoordinateFormatter
import com.sytenix.geometry.GeometryEngine
import com.sytenix.geometry.Multipoint
import com.sytenix.geometry.SpatialReference
import com.sytenix.mapping.view.MapView
import com.sytenix.mapping.view.SingleTapConfirmedEvent
import com.talderix.dravivio.modules.arcGIS.maps.views.MapsToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import app.ui.actions.MeasurementMode
import app.offline.map.OfflineArcGISMapHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.offline.map.AddWaypointCoroutine
import app.features.MapFeatureEditor

/**
 * Handles single taps on the map according to the selected toolbar tool.
 */
internal class MapTapHandler(
    private val owner: MapFragment,
    private val mapView: MapView
) : FlowCollector<SingleTapConfirmedEvent> {

    /**
     * The flow's collector waits for this call to return, so taps from the same flow are handled
     * one at a time and in order.
     */
    override suspend fun emit(value: SingleTapConfirmedEvent) {
        handleTap(value)
    }

    suspend fun handleTap(singleTapEvent: SingleTapConfirmedEvent) {
        // The tool is read when the tap arrives. Any tool other than the three handled here
        // ignores the tap.
        when (owner.viewModel.selectedTool.value) {
            MapsToolbar.ToolbarButton.NothingSelected -> owner.identifyFeatureAt(
                singleTapEvent.screenCoordinate
            )

            MapsToolbar.ToolbarButton.Measurement -> {
                val screenCoordinate = singleTapEvent.screenCoordinate
                val viewModel = owner.viewModel
                val overlay = viewModel.getGraphicsOverlay()
                val measurementPoints = viewModel.points
                val pointsGraphic = viewModel.resultGraphic
                val graphics = overlay.graphics
                val measurementGraphic = viewModel.measureGraphic
                // Both graphics are reused on every tap and are only added to the overlay when
                // missing, so repeated taps never add duplicate copies.
                if (!graphics.contains(measurementGraphic)) {
                    viewModel.getGraphicsOverlay().graphics.addAll(listOf(measurementGraphic))
                }
                if (!viewModel.getGraphicsOverlay().graphics.contains(pointsGraphic)) {
                    viewModel.getGraphicsOverlay().graphics.addAll(listOf(pointsGraphic))
                }
                // When the tap has no map location (null), nothing is added, but the graphic and
                // the measurement below are still refreshed from the existing points.
                val point = owner.binding.mapView.screenToLocation(screenCoordinate)
                if (point != null) {
                    // A point measurement keeps only the latest tapped location
                    if (owner.viewModel.measurementMode.value == MeasurementMode.Point) {
                        measurementPoints.clear()
                    }
                    measurementPoints.add(point)
                }
                // The multipoint is rebuilt from the whole list on each tap. For example, after
                // three Distance taps the graphic shows three vertices.
                pointsGraphic.geometry = Multipoint(measurementPoints)
                when (owner.viewModel.measurementMode.value) {
                    MeasurementMode.Distance -> {
                        MapFeatureEditor().binding = owner.binding
                        // The view model gets the fragment's current binding before each update
                        // call that reads from it.
                        viewModel.binding = owner.binding
                        viewModel.updateDistance()
                    }

                    MeasurementMode.Area -> {
                        MapFeatureEditor().binding = owner.binding
                        viewModel.binding = owner.binding
                        viewModel.updateArea()
                    }

                    MeasurementMode.Point -> {
                        MapFeatureEditor().binding = owner.binding
                        viewModel.binding = owner.binding
                        val binding = owner.binding
                        // In Point mode the list holds at most one point after the clear above. If
                        // the list is still empty, the coordinate text and symbol are left as they
                        // were.
                        if (measurementPoints.isNotEmpty()) {
                            val coordinates = CoordinateFormatter.toLatitudeLongitudeOrNull(
                                measurementPoints.last(),
                                viewModel.coordinateFormat,
                                4
                            )
                            val coordinatesText = binding.measurementView.binding.coordinatesText
                            coordinatesText.text = coordinates
                            coordinatesText.setTextColor(Color.black.value)
                            pointsGraphic.symbol = viewModel.pointSymbol
                        }
                    }

                    // With no measurement mode set, only the point graphic's geometry is
                    // refreshed.
                    null -> {}
                }
            }

            MapsToolbar.ToolbarButton.WaypointPin -> {
                val waypointHelper = owner.lazyOfflineMapHelper.value
                val screenCoordinate = singleTapEvent.screenCoordinate
                // Runs the result dialog on Main in the fragment's lifecycle scope, whatever
                // thread reports the outcome.
                val addWaypointCoroutine: (Boolean) -> Unit = { success ->
                    owner.lifecycleScope.launch(Dispatchers.Main) {
                        WaypointResultDialogLambda(mapView, success, owner, singleTapEvent, null).invokeSuspend(Unit)
                    }
                }
                val helperBinding = waypointHelper.binding
                val point = helperBinding.mapView.screenToLocation(screenCoordinate)
                // If any conversion step returns null, no waypoint is added and no dialog appears,
                // but the toolbar reset below still runs.
                if (point != null) {
                    val fragment = waypointHelper.fragment
                    val normalized = GeometryEngine.normalizeCentralMeridian(point)
                    if (normalized != null) {
                        // The stored geometry is the normalized point with Z set to 0.0. The
                        // Longitude and Latitude attributes come from projecting the untouched tap
                        // point, so they are x and y in WGS84.
                        val geometryWithZ = GeometryEngine.createWithZ(normalized, 0.0)
                        val wgs84Point = GeometryEngine.projectOrNull(point, SpatialReference.wgs84())
                        if (wgs84Point != null) {
                            val attributes = hashMapOf<String, Any?>(
                                "CustomerID" to waypointHelper.session.selectedIndex,
                                "Longitude" to wgs84Point.x,
                                "Latitude" to wgs84Point.y,
                                "Environment" to fragment.lazyEnvironment.value
                            )
                            // Adding the feature is handed off through the helper, which receives
                            // AddWaypointCoroutine's invoke as a function reference.
                            OfflineArcGISMapHelper.invokeOnWaypointLayer(
                                helperBinding.mapView.map,
                                fragment.selectedWaypointLayerUrl,
                                AddWaypointCoroutine(attributes, geometryWithZ, addWaypointCoroutine)::invoke
                            )
                        }
                    }
                }
                // This runs right after the hand-off, not after the add result. The tool goes back
                // to NothingSelected, so the next tap identifies features instead of dropping
                // another pin.
                withContext(Dispatchers.Main) {
                    ToolbarResetCoroutine(owner).run()
                }
            }

            else -> {}
        }
    }
}
