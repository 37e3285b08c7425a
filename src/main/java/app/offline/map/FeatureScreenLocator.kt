/*
 * Finds one feature by object ID in a feature layer, reads its Longitude and Latitude attributes
 * as WGS84 coordinates, centres the helper's map view on that point and returns where the point
 * lands on screen.
 */
package app.offline.map

import com.sytenix.data.QueryParameters
import com.sytenix.geometry.Point
import com.sytenix.geometry.SpatialReference
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.mapping.layers.Layer
import com.sytenix.mapping.view.ScreenCoordinate

class FeatureScreenLocator(
    private val owner: OfflineMapHelper,
    private val objectId: Long,
) {
    suspend fun locate(layer: Layer): ScreenCoordinate? {
        if (layer !is FeatureLayer) return null
        val originalDefinitionExpression = layer.definitionExpression
        val queryResult = layer.featureTable?.let { table ->
            table.queryFeatures(QueryParameters().apply { objectIds.add(objectId) }).getOrNull()
        }

        val attributes = queryResult?.firstOrNull()?.attributes

        // A missing value, or one not stored as a Double (an integer, for example), gives null
        // here, so locate returns null without moving the map.
        val longitude = attributes?.get("Longitude") as? Double
        val latitude = attributes?.get("Latitude") as? Double
        // Restore the layer's filter after querying
        layer.definitionExpression = originalDefinitionExpression
        if (longitude == null || latitude == null) return null

        val goPoint = Point(longitude, latitude, SpatialReference.wgs84())
        owner.binding.mapView.setViewpointCenter(goPoint)
        // This runs after recentring, so the screen coordinate reflects the new viewpoint.
        return owner.binding.mapView.locationToScreen(goPoint)
    }
}
