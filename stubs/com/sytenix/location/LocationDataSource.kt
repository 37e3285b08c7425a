// Stand-in for the mapping SDK's class LocationDataSource.
package com.sytenix.location

public open class LocationDataSource
