// Stand-in for the mapping SDK's class Geotrigger.
package com.sytenix.geotriggers

public open class Geotrigger {
    public object Factory {
        public fun convertToPublic(value: Geotrigger?): Geotrigger? = value
    }
}
