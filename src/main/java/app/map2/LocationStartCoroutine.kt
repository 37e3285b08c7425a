package app.map2

import com.sytenix.location.LocationDataSource
import com.sytenix.location.LocationDisplayAutoPanMode
import com.sytenix.mapping.view.LocationDisplay
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the location data source and recenters the location display.
 */
internal class LocationStartCoroutine(
    private val display: LocationDisplay,
    private val owner: MapFragment
) {
    /**
     * start reports failure through its Result rather than throwing, so recentering below still
     * runs after the reset.
     */
    suspend fun run(scope: CoroutineScope) {
        val dataSource: LocationDataSource = display.dataSource

        // Start the service
        dataSource.start().onFailure {
            // Reset the location state when the data source fails to start.
            dataSource.stop()
        }
        // Recenter is applied on every run, including after a failed start.
        display.autoPanMode = LocationDisplayAutoPanMode.Recenter
    }
}
