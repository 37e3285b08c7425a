// Stand-in for the mapping SDK's class LocationDisplayAutoPanMode.
package com.sytenix.location

public open class LocationDisplayAutoPanMode
