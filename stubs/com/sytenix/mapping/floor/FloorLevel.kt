// Stand-in for the mapping SDK's class FloorLevel.
package com.sytenix.mapping.floor

public open class FloorLevel {
    public object Factory {
        public fun convertToPublic(value: FloorLevel?): FloorLevel? = value
    }
}
