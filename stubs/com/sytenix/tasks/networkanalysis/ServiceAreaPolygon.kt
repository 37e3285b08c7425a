// Stand-in for the mapping SDK's class ServiceAreaPolygon.
package com.sytenix.tasks.networkanalysis

public open class ServiceAreaPolygon {
    public object Factory {
        public fun convertToPublic(value: ServiceAreaPolygon?): ServiceAreaPolygon? = value
    }
}
