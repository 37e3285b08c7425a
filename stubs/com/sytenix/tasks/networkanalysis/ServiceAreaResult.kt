// Stand-in for the mapping SDK's class ServiceAreaResult.
package com.sytenix.tasks.networkanalysis

public open class ServiceAreaResult {
    public object Factory {
        public fun convertToPublic(value: ServiceAreaResult?): ServiceAreaResult? = value
    }
}
