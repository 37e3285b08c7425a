package com.sytenix.internal.location.indoors

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import com.sytenix.internal.androidextensions.checkPermissions
import com.sytenix.internal.androidextensions.toEsriLocation
import com.sytenix.internal.jni.CoreSensorType

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * LocationProvider wraps Android Location Providers (GPS, network) to provide location updates to
 * ArcGIS location clients and Tracking Providers.
 *
 * @property context The context used by the location manager
 */
internal class LocationProvider(private val context: Context) {

    /**
     * SharedFlow that emits location updates from the selected Android Location Providers.
     */
    private val _locationChanged = MutableSharedFlow<com.sytenix.location.Location>(
        1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST
    )
    /**
     * The buffer drops its oldest value instead of suspending, so tryEmit in updateLocation never
     * fails. A new collector first gets the most recent location.
     */
    val locationChanged: SharedFlow<com.sytenix.location.Location> = _locationChanged.asSharedFlow()

    /**
     * Holds only the most recent warning and starts as null. A later warning replaces an earlier
     * one rather than queuing behind it.
     */
    private val _warning = MutableStateFlow<Exception?>(null)
    val warning: StateFlow<Exception?>
        get() = _warning.asStateFlow()

    // The system location manager
    private var locationManager: LocationManager? = null

    // The Android location providers that are enabled
    private val selectedLocationProviders = ArrayList<String>()

    // The last location retrieved
    private var lastLocation: Location? = null

    /**
     * Start requesting location based on the enabled Android Location Providers.
     *
     * @return a failure when permissions are missing, no location provider is enabled or
     * requesting location updates fails.
     */
    fun start(): Result<Unit> {
        // Cleared first so that calling start() again does not list a provider twice.
        selectedLocationProviders.clear()

        // ensure we have the necessary permissions for GPS if needed
        checkPermissions(CoreSensorType.GPS, context).onFailure { return Result.failure(it) }

        // Kept in a field so that stop() can remove the listener later.
        locationManager = (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?: return Result.failure(IllegalStateException(LOCATION_MANAGER_NULL_MESSAGE))

        // Network is added before GPS, so when both are enabled, selectedLocationProviders[0] (the
        // source of the last known location) is the network provider.
        if (locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            selectedLocationProviders.add(LocationManager.NETWORK_PROVIDER)
        }
        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            selectedLocationProviders.add(LocationManager.GPS_PROVIDER)
        }
        // Nothing is registered when the list is empty.
        if (selectedLocationProviders.isEmpty()) {
            return Result.failure(IllegalStateException("There are no location providers enabled."))
        }
        startRequestLocationUpdates().onFailure { return Result.failure(it) }

        return Result.success(Unit)
    }

    @SuppressLint("MissingPermission") // permission check is done in start()
    private fun startRequestLocationUpdates(): Result<Unit> {

        locationManager ?: return Result.failure(IllegalStateException(LOCATION_MANAGER_NULL_MESSAGE))

        // set the initial location using the last known location if it exists
        lastLocation = locationManager!!.getLastKnownLocation(selectedLocationProviders[0])?.apply {
            // reset any speed and bearing values
            speed = 0f
            // This seeded location is not emitted. It only becomes the reference for the accuracy
            // check in updateLocation.
            bearing = HEADING_NORTH
        }

        try {
            // request location updates from all the enabled location providers.
            // location updates are sent to internalLocationListener.onLocationChanged.
            for (provider in selectedLocationProviders) {
                // Updates come every 100 ms at most, with no minimum distance, on the main looper.
                // Every provider shares one listener, so calls from different providers are never
                // concurrent.
                locationManager!!.requestLocationUpdates(provider, 100L, 0f, internalLocationListener,
                    context.mainLooper)
            }
        } catch (securityException: Throwable) {
            // Any throwable from any provider is reported as this single failure.
            return Result.failure(IllegalStateException("Could not start requesting location updates. Does this app have location permissions?"))
        }
        return Result.success(Unit)
    }

    private val internalLocationListener = object : LocationListener {

        /**
         * When a Location provider is enabled, start requesting location updates if it is one of the
         * initially selected providers.
         *
         * @param provider the Android Location Provider
         */
        override fun onProviderEnabled(provider: String) {
            // ensure provider is supported
            if (selectedLocationProviders.contains(provider)) {
                // The result is ignored here. Requesting again with the same listener replaces
                // that provider's earlier request.
                startRequestLocationUpdates()
            }
        }

        /**
         * When a Location provider is disabled, publish a warning and send a location update using the
         * last known location only if it is the only available location provider and it is the same
         * provider that was disabled.
         *
         * @param provider the Android Location Provider
         */
        override fun onProviderDisabled(provider: String) {
            // update warning
            _warning.value = Exception("Disable provider $provider")

            // send the last known location
            if (selectedLocationProviders.contains(provider) && selectedLocationProviders.size == 1) {
                // This only happens when the disabled provider was the sole source. The location
                // is re-sent flagged as last known. If lastLocation is null, nothing is emitted.
                updateLocation(lastLocation, true)
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            // not used
        }

        override fun onFlushComplete(requestCode: Int) {
            // not used
        }

        // This method notifies when location update is received
        override fun onLocationChanged(location: Location) {
            // updateLocation decides whether the new location is used
            updateLocation(location, false)
        }

    }

    /*
     * This method is used for determining if location coming from GPS or network better, based
     * on the accuracy
     */
    private fun updateLocation(location: Location?, lastKnown: Boolean = false) {
        // return if location is null
        val newLocation = location ?: return

        // ignore a network location following a GPS location if it is more than twice as inaccurate
        if (lastLocation != null && newLocation.provider == LocationManager.NETWORK_PROVIDER && lastLocation!!.provider == LocationManager.GPS_PROVIDER && newLocation.accuracy > (lastLocation!!.accuracy * LocationProvider.ACCURACY_LOCATION_FACTOR)) {
            // For example, with a GPS accuracy of 10 m the limit is 20 m: a network fix at 25 m is
            // dropped and one at 20 m is kept. A GPS fix, or a network fix after a network fix, is
            // always kept.
            return
        }

        // update the last known location
        lastLocation = newLocation

        // send location to location clients
        _locationChanged.tryEmit(newLocation.toEsriLocation(lastKnown))
    }

    /**
     * Stop listening to Android Location Providers
     */
    fun stop() {
        // Does nothing if start() never obtained a LocationManager.
        locationManager?.removeUpdates(internalLocationListener)
    }

    companion object {
        const val ACCURACY_LOCATION_FACTOR = 2.0
        const val HEADING_NORTH = 0f
        const val LOCATION_MANAGER_NULL_MESSAGE = "Failed to obtain LocationManager"
    }

}
