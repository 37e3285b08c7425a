// Stand-in for the mapping SDK's class LegendInfo.
package com.sytenix.mapping.layers

public open class LegendInfo {
    public object Factory {
        public fun convertToPublic(value: LegendInfo?): LegendInfo? = value
    }
}
