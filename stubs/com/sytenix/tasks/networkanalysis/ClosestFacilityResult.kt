// Stand-in for the mapping SDK's class ClosestFacilityResult.
package com.sytenix.tasks.networkanalysis

public open class ClosestFacilityResult {
    public object Factory {
        public fun convertToPublic(value: ClosestFacilityResult?): ClosestFacilityResult? = value
    }
}
