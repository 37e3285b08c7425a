/*
 * Takes part of a portal web map offline and back. The task writes a mobile map package into a
 * temporary folder, and the package is loaded from that same folder so its feature table can be
 * queried. A feature is then added, a sync task built on the package's map uploads it, and a query
 * against the live feature service confirms it. The server runs for the whole test and is stopped
 * in the finally block.
 */
package com.sytenix.tasks.offlinemaptask

import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.QueryParameters
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.geometry.Envelope
import com.sytenix.geometry.SpatialReference
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.MobileMapPackage
import com.sytenix.mapping.PortalItem
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.portal.Portal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineMapJobTest {
    /**
     * Gives each test a fresh folder that is removed afterwards, so no earlier package sits in the
     * output directory.
     */
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun areaIsTakenOfflineListedAndSynced() = runBlocking {
        // The back-end stand-in's portal: its web map "Hunting Lands", whose Waypoints layer has a boat ramp and a blind.
        val server = BackendServer.start(0)
        try {
            val task = OfflineMapTask(ArcGISMap(PortalItem(Portal(server.url()), "4f7d2c9a1e8b4a6c9d3e5f7a2b4c6d8e")))
            // x runs from -81.6 to -81.3 and y from 30.6 to 30.8, in WGS84.
            val area = Envelope(-81.6, 30.6, -81.3, 30.8, SpatialReference.wgs84())
            val parameters = task.createDefaultGenerateOfflineMapParameters(area, 0.0, 0.0).getOrThrow()
            val dir = folder.newFolder("area1").path
            val job = task.createGenerateOfflineMapJob(parameters, dir, task.createGenerateOfflineMapParameterOverrides(parameters).getOrThrow())
            job.start()
            // result() waits for the job to end, so progress is read only after completion.
            val result = job.result().getOrThrow()
            assertEquals(100, job.progress.value)

            val mmpk = MobileMapPackage(dir)
            assertTrue(mmpk.load().isSuccess)
            val table = (mmpk.maps.first().operationalLayers.first() as FeatureLayer).featureTable as GeodatabaseFeatureTable
            val names = table.queryFeatures(QueryParameters()).getOrThrow().map { it.attributes["Name"] }
            assertEquals(listOf("Boat ramp"), names)

            // The new feature has attributes only and no geometry; this local edit is what makes
            // an upload available for the sync check.
            table.addFeature(table.createFeature(mapOf("Name" to "Camp"), null)).getOrThrow()
            val sync = OfflineMapSyncTask(mmpk.maps.first())
            assertEquals(OfflineUpdateAvailability.Available, sync.checkForUpdates().getOrThrow().uploadAvailability)
            val syncJob = sync.createOfflineMapSyncJob(sync.createDefaultOfflineMapSyncParameters().getOrThrow())
            assertTrue(!syncJob.result().getOrThrow().hasErrors)
            val service = ServiceFeatureTable(server.url() + "/arcgis/rest/services/Waypoints/FeatureServer/0")
            // Filtering on the new name shows that the upload reached the service table.
            assertEquals(listOf("Camp"), service.queryFeatures(QueryParameters().apply { whereClause = "Name = 'Camp'" }).getOrThrow().map { it.attributes["Name"] })
            assertTrue(result.offlineMap.operationalLayers.isNotEmpty())
        } finally {
            server.stop()
        }
    }
}
