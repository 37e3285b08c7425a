package app.offline.map

import app.callbacks2.BranchingSuspendLambda
import app.operations.MapOperation
import com.sytenix.mapping.ArcGISMap

// kind 0 runs the map check, any other kind creates the geodatabase sync job
class MapCheckCoroutine(private val kind: Int) : suspend (ArcGISMap?) -> Any? {

    override suspend fun invoke(map: ArcGISMap?): Any? = when (kind) {
        0 -> {
            // Only the check branch short-circuits on a null map. The sync branch passes null on
            // to runMapOperation.
            if (map == null) {
                null
            } else {
                OfflineArcGISMapHelper.runMapOperation(
                    map, null, MapOperation(BranchingSuspendLambda(2, 1, null), null)
                )
            }
        }
        else -> {
            // This builds a sync job; it does not run it.
            val updatePortalItem = OfflineArcGISMapHelper.runMapOperation(
                map, null, MapOperation(::geodatabaseSyncCoroutine, null)
            )

            updatePortalItem
        }
    }

}
