// Stand-in for the mapping SDK's class SubtypeSublayer.
package com.sytenix.mapping.layers

public open class SubtypeSublayer {
    public object Factory {
        public fun convertToPublic(value: SubtypeSublayer?): SubtypeSublayer? = value
    }
}
