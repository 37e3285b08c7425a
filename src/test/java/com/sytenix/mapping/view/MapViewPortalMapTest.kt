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
import testsupport.FakeArcGisServer

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class MapViewPortalMapTest {
    @Test
    fun webMapLoadsItsLayersAndATapIdentifiesAFeature() = runBlocking {
        FakeArcGisServer().use { server ->
            val map = ArcGISMap(PortalItem(Portal(server.portalUrl), "map1"))
            assertTrue(map.load().isSuccess)
            assertEquals(listOf("Waypoints"), map.operationalLayers.map { it.name })

            val view = MapView(RuntimeEnvironment.getApplication())
            view.map = map
            view.layout(0, 0, 800, 800)
            view.setViewpointCenter(Point(-100.0, 44.0, SpatialReference.wgs84()), 50_000.0).getOrThrow()
            val screen = view.locationToScreen(Point(-100.0, 44.0, SpatialReference.wgs84()))
            val results = view.identifyLayers(screen, 12.0, false, 1).getOrThrow()
            assertEquals(1, results.size)
            assertEquals("Boat ramp", results.first().popups.first().title)
            val legend = (map.operationalLayers.first() as FeatureLayer).fetchLegendInfos().getOrThrow()
            assertEquals(1, legend.size)
        }
    }
}
