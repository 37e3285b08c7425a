// Stand-in for the mapping SDK's class GeoprocessingParameter.
package com.sytenix.tasks.geoprocessing.geoprocessingparameters

public open class GeoprocessingParameter {
    public object Factory {
        public fun convertToPublic(value: GeoprocessingParameter?): GeoprocessingParameter? = value
    }
}
