// Stand-in for the mapping SDK's class Location.
package com.sytenix.location

public open class Location {
    public object Factory {
        public fun convertToPublic(value: Location?): Location? = value
    }
}
