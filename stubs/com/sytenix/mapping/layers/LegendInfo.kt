// Stand-in for the mapping SDK's LegendInfo: a label and the symbol shown beside it.
package com.sytenix.mapping.layers

import com.sytenix.mapping.symbology.Symbol

public class LegendInfo internal constructor(public val name: String, public val symbol: Symbol?) {
    public object Factory {
        public fun convertToPublic(value: LegendInfo?): LegendInfo? = value
    }
}
