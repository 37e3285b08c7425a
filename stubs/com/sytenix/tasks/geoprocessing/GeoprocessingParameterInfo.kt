// Stand-in for the mapping SDK's class GeoprocessingParameterInfo.
package com.sytenix.tasks.geoprocessing

public open class GeoprocessingParameterInfo {
    public object Factory {
        public fun convertToPublic(value: GeoprocessingParameterInfo?): GeoprocessingParameterInfo? = value
    }
}
