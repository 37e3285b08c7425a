// Stand-in for the mapping SDK's class ScaleRangeDisplayFilter.
package com.sytenix.mapping.layers

public open class ScaleRangeDisplayFilter {
    public object Factory {
        public fun convertToPublic(value: ScaleRangeDisplayFilter?): ScaleRangeDisplayFilter? = value
    }
}
