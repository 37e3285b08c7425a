// Stand-in for the mapping SDK's LocationDisplayAutoPanMode.
package com.sytenix.location

public sealed class LocationDisplayAutoPanMode {
    public object Off : LocationDisplayAutoPanMode()
    public object Recenter : LocationDisplayAutoPanMode()
    public object Navigation : LocationDisplayAutoPanMode()
    public object CompassNavigation : LocationDisplayAutoPanMode()
}
