package com.sytenix.location

import com.sytenix.ArcGISEnvironment
import com.sytenix.internal.jni.CoreLocationDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A [LocationDataSource] that relays the locations and headings obtained from a user defined
 * [LocationProvider]. The implementation of `createLocationProvider` should return the desired
 * [LocationProvider].
 */
public class CustomLocationDataSource(
    private val createLocationProvider: suspend () -> LocationProvider
) : LocationDataSource(CoreLocationDataSource()) {
    /**
     * A client of the custom location data source implements this protocol and returns it through its
     * [createLocationProvider] function to provide a location and heading updates to the custom
     * location data source.
     */
    public interface LocationProvider {
        public val locations: Flow<Location>
        public val headings: Flow<Double>
    }

    private var locationCollection: Job? = null
    private var headingCollection: Job? = null

    /**
     * The provider created by [createLocationProvider] while this data source is started,
     * or null when it is stopped.
     */
    public var currentProvider: LocationProvider? = null
        private set

    override suspend fun onStart(): Result<Unit> {
        // A new provider is created on every start, and stop drops it, so each start/stop cycle
        // uses a fresh provider.
        currentProvider = createLocationProvider()
        // Collection runs in ArcGISEnvironment.scope, so onStart returns success without waiting
        // for the first location.
        locationCollection = ArcGISEnvironment.scope.launch {
            currentProvider!!.locations.collect { updateLocation(it) }
        }
        // Headings get their own job so that a slow or endless location flow never holds back
        // heading updates.
        headingCollection = ArcGISEnvironment.scope.launch {
            currentProvider!!.headings.collect { updateHeading(it) }
        }
        return Result.success(Unit)
    }

    override suspend fun onStop() {
        // Cancelling the jobs ends collection of both flows; the provider is released after that.
        locationCollection?.cancel()
        headingCollection?.cancel()
        currentProvider = null
    }
}
