// Stand-in for the mapping SDK's class PointBarrier.
package com.sytenix.tasks.networkanalysis

public open class PointBarrier {
    public object Factory {
        public fun convertToPublic(value: PointBarrier?): PointBarrier? = value
    }
}
