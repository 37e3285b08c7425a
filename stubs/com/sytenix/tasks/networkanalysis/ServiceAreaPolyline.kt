// Stand-in for the mapping SDK's class ServiceAreaPolyline.
package com.sytenix.tasks.networkanalysis

public open class ServiceAreaPolyline {
    public object Factory {
        public fun convertToPublic(value: ServiceAreaPolyline?): ServiceAreaPolyline? = value
    }
}
