// Stand-in for the mapping SDK's class FloorFacility.
package com.sytenix.mapping.floor

public open class FloorFacility {
    public object Factory {
        public fun convertToPublic(value: FloorFacility?): FloorFacility? = value
    }
}
