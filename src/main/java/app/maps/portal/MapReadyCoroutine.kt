package app.maps.portal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs when a downloaded map's background work has finished (SyncProgressEmitter, WorkInfo
 * SUCCEEDED): the downloaded maps are read again from the map database, so the list shows the map
 * as it now stands. [kind] names the call site (3); [record] is the finished map.
 */
class MapReadyCoroutine(
    private val fragment: OfflineMapsFragment,
    private val record: Any?,
    private val extra: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val maps = fragment.viewModel.fetchAllDownloadedMaps()
        withContext(Dispatchers.Main) {
            fragment.viewModel.offlineMaps.value = maps
        }
    }
}
