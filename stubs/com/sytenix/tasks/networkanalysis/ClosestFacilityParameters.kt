// Stand-in for the mapping SDK's class ClosestFacilityParameters.
package com.sytenix.tasks.networkanalysis

public open class ClosestFacilityParameters {
    public object Factory {
        public fun convertToPublic(value: ClosestFacilityParameters?): ClosestFacilityParameters? = value
    }
}
