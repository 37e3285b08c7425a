// Stand-in for the mapping SDK's class DisplayFilter.
package com.sytenix.mapping.layers

public open class DisplayFilter {
    public object Factory {
        public fun convertToPublic(value: DisplayFilter?): DisplayFilter? = value
    }
}
