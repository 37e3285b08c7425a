// Stand-in for the mapping SDK's class PolylineBarrier.
package com.sytenix.tasks.networkanalysis

public open class PolylineBarrier {
    public object Factory {
        public fun convertToPublic(value: PolylineBarrier?): PolylineBarrier? = value
    }
}
