// Stand-in for the mapping SDK's class LocationDisplay.
package com.sytenix.mapping.view

public open class LocationDisplay
