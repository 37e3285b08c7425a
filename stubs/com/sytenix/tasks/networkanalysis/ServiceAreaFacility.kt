// Stand-in for the mapping SDK's class ServiceAreaFacility.
package com.sytenix.tasks.networkanalysis

public open class ServiceAreaFacility {
    public object Factory {
        public fun convertToPublic(value: ServiceAreaFacility?): ServiceAreaFacility? = value
    }
}
