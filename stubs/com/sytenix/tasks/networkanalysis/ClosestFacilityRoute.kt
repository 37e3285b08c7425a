// Stand-in for the mapping SDK's class ClosestFacilityRoute.
package com.sytenix.tasks.networkanalysis

public open class ClosestFacilityRoute {
    public object Factory {
        public fun convertToPublic(value: ClosestFacilityRoute?): ClosestFacilityRoute? = value
    }
}
