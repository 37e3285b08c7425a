// Stand-in for the mapping SDK's class TravelMode.
package com.sytenix.tasks.networkanalysis

public open class TravelMode {
    public object Factory {
        public fun convertToPublic(value: TravelMode?): TravelMode? = value
    }
}
