package com.sytenix.location

import com.sytenix.Loadable
import com.sytenix.LoadableImplWithCore
import com.sytenix.internal.jni.CoreIndoorPositioningDefinition
import com.sytenix.internal.wrapping.WrappingFactory

/**
 * An IndoorPositioningDefinition contains information required to produce live location
 * from an [IndoorsLocationDataSource].
 */
public class IndoorPositioningDefinition(
    internal val coreIndoorPositioningDefinition: CoreIndoorPositioningDefinition
) : Loadable by LoadableImplWithCore(coreIndoorPositioningDefinition) {

    /**
     * The V-tables used for geofence-filtering.
     */
    private var _configuration: IndoorsLocationDataSourceConfiguration? = null
    /**
     * Only a non-null result is cached, so reads keep asking the core while it returns null. Once
     * cached, later core-side changes are not seen here.
     */
    public var configuration: IndoorsLocationDataSourceConfiguration?
        // the variable is initialized the first time this code is accessed and if not null we return it
            get() = _configuration ?: IndoorsLocationDataSourceConfiguration.Factory.convertToPublic(
                coreIndoorPositioningDefinition.configuration
            ).also {
                // cache the result, so we don't re-fetch the property
                _configuration = it
            }
        set(value) {
            // The cache and the core are updated together so the getter returns the same object
            // that was set. Setting null clears both, and the next read asks the core again.
            _configuration = value
            coreIndoorPositioningDefinition.configuration = value?.coreIndoorsLocationDataSourceConfiguration
        }

    /**
     * The IndoorPositioningDataOrigin describes where the IndoorPositioningDefinition reads its
     * location data from.
     */
    public val dataOrigin: IndoorPositioningDataOrigin
        get() {
            // This value is not cached, so each read reflects the core's current data origin.
            val coreDataOrigin = coreIndoorPositioningDefinition.dataOrigin
            return IndoorPositioningDataOrigin.Factory.convertToPublic(
                coreDataOrigin,
                coreIndoorPositioningDefinition
            )
        }

    /**
     * Returns whether the location definition was specified for an app that uses Bluetooth.
     */
    public val isBluetoothCapable: Boolean
        get() = coreIndoorPositioningDefinition.isBluetoothCapable

    /**
     * Returns whether this was specified for an app that uses WiFi.
     */
    public val isWifiCapable: Boolean
        get() = coreIndoorPositioningDefinition.isWifiCapable

    internal object Factory :
        WrappingFactory<CoreIndoorPositioningDefinition, IndoorPositioningDefinition>(
            ::IndoorPositioningDefinition
        )
}
