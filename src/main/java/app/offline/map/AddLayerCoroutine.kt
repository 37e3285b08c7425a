/*
 * Builds a waypoint feature layer through OfflineArcGISMapHelper and appends it to the map's
 * operational layers.
 */
package app.offline.map

import com.sytenix.mapping.ArcGISMap
import com.sytenix.portal.Portal

suspend fun addLayerCoroutine(
    layerUrl: String,
    credential: Portal,
    layerIndex: Int,
    layerName: String,
    map: ArcGISMap
) {
    // create the layer
    val featureLayer =
        OfflineArcGISMapHelper.createWaypointLayer(layerUrl, credential, layerIndex, layerName)
    // When the helper returns null, the map is left unchanged and no error is raised.
    if (featureLayer != null) {
        map.operationalLayers.add(featureLayer)
    }
}
