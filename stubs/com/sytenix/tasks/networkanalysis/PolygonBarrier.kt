// Stand-in for the mapping SDK's class PolygonBarrier.
package com.sytenix.tasks.networkanalysis

public open class PolygonBarrier {
    public object Factory {
        public fun convertToPublic(value: PolygonBarrier?): PolygonBarrier? = value
    }
}
