package com.sytenix.mapping.view

import com.sytenix.geometry.Point
import com.sytenix.geometry.SpatialReference
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.PortalItem
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.portal.Portal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import backend.BackendServer

/**
 * The map jobs at the SDK level (the map screens themselves wait on other parts): a portal web map
 * opens in a MapView with its layers, a tap identifies a feature and gives its pop-up, and the
 * legend lists the layer's symbols. The back-end stand-in's portal and feature service answer the requests.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class MapViewPortalMapTest {

    /** The boat ramp of the stand-in portal's web map "Hunting Lands". */
    private val center = Point(-81.47, 30.67, SpatialReference.wgs84())

    private suspend fun openMap(server: BackendServer): Pair<ArcGISMap, MapView> {
        val map = ArcGISMap(PortalItem(Portal(server.url()), "4f7d2c9a1e8b4a6c9d3e5f7a2b4c6d8e"))
        assertTrue(map.load().isSuccess)
        val view = MapView(RuntimeEnvironment.getApplication())
        view.map = map
        view.layout(0, 0, 800, 800)
        view.setViewpointCenter(center, 50_000.0).getOrThrow()
        return map to view
    }

    private suspend fun withServer(test: suspend (BackendServer) -> Unit) {
        val server = BackendServer.start(0)
        try {
            test(server)
        } finally {
            server.stop()
        }
    }

    @Test
    fun webMapOpensWithItsLayers() = runBlocking {
        withServer { server ->
            val (map, view) = openMap(server)
            assertEquals(map, view.map)
            assertEquals(listOf("Waypoints"), map.operationalLayers.map { it.name })
            assertEquals("Topographic", map.basemap.value?.name)
        }
    }

    @Test
    fun tapIdentifiesAFeatureAndGivesItsPopup() = runBlocking {
        withServer { server ->
            val (_, view) = openMap(server)
            val screen = view.locationToScreen(center)
            val results = view.identifyLayers(screen, 12.0, false, 1).getOrThrow()
            assertEquals(1, results.size)
            assertEquals("Boat ramp", results.first().popups.first().title)

            // A tap far from any feature finds nothing.
            val empty = view.identifyLayers(ScreenCoordinate(5.0, 5.0), 12.0, false, 1).getOrThrow()
            assertTrue(empty.all { it.geoElements.isEmpty() })
        }
    }

    @Test
    fun legendListsTheLayersSymbols() = runBlocking {
        withServer { server ->
            val (map, _) = openMap(server)
            val layer = map.operationalLayers.first() as FeatureLayer
            val legend = layer.fetchLegendInfos().getOrThrow()
            assertEquals(1, legend.size)
        }
    }
}
