// Stand-in for the mapping SDK's class ServiceAreaParameters.
package com.sytenix.tasks.networkanalysis

public open class ServiceAreaParameters {
    public object Factory {
        public fun convertToPublic(value: ServiceAreaParameters?): ServiceAreaParameters? = value
    }
}
