// Stand-in for the mapping SDK's class GeoprocessingParameters.
package com.sytenix.tasks.geoprocessing

public open class GeoprocessingParameters {
    public object Factory {
        public fun convertToPublic(value: GeoprocessingParameters?): GeoprocessingParameters? = value
    }
}
