// Stand-in for the mapping SDK's class GeoprocessingFeatureSet.
package com.sytenix.tasks.geoprocessing.geoprocessingparameters

public open class GeoprocessingFeatureSet {
    public object Factory {
        public fun convertToPublic(value: GeoprocessingFeatureSet?): GeoprocessingFeatureSet? = value
    }
}
