// Stand-in for the mapping SDK's class FloorSite.
package com.sytenix.mapping.floor

public open class FloorSite {
    public object Factory {
        public fun convertToPublic(value: FloorSite?): FloorSite? = value
    }
}
