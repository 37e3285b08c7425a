package app.offline.map

import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.mapping.ArcGISMap

// kind 0 runs the map check (offlineSyncJobCoroutine's check for updates), any other kind creates the geodatabase sync job
class MapCheckCoroutine(private val kind: Int) : suspend (ArcGISMap?) -> Any? {

    override suspend fun invoke(map: ArcGISMap?): Any? = when (kind) {
        0 -> {
            // Only the check branch short-circuits on a null map. The sync branch passes null on
            // to geodatabaseSyncCoroutine, which gives null for it.
            if (map == null) {
                null
            } else {
                offlineSyncJobCoroutine(
                    map
                )
            }
        }
        else -> {
            // This builds a sync job; it does not run it.
            val updatePortalItem = geodatabaseSyncCoroutine(
                map?.operationalLayers?.firstNotNullOfOrNull { ((it as? FeatureLayer)?.featureTable as? GeodatabaseFeatureTable)?.geodatabase }
            )

            updatePortalItem
        }
    }

}
