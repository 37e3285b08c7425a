// Stand-in for the mapping SDK's LocationDisplay: shows the device location from a data source and
// pans the map to follow it.
package com.sytenix.mapping.view

import android.content.Context
import com.sytenix.location.LocationDataSource
import com.sytenix.location.LocationDisplayAutoPanMode
import com.sytenix.location.SystemLocationDataSource

public class LocationDisplay internal constructor(
    private val context: Context,
    internal val coreLocationDisplay: LocationDisplay.Core
) {
    /** The state kept by the core map view. */
    internal class Core {
        var dataSource: LocationDataSource? = null
        var autoPanMode: LocationDisplayAutoPanMode = LocationDisplayAutoPanMode.Off
    }

    public var dataSource: LocationDataSource
        get() = coreLocationDisplay.dataSource ?: SystemLocationDataSource(context).also { coreLocationDisplay.dataSource = it }
        set(value) { coreLocationDisplay.dataSource = value }

    public var autoPanMode: LocationDisplayAutoPanMode
        get() = coreLocationDisplay.autoPanMode
        set(value) { coreLocationDisplay.autoPanMode = value }
}
