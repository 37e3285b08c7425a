// Stand-in for the mapping SDK's class ChartImage.
package com.sytenix.mapping

public open class ChartImage {
    public object Factory {
        public fun convertToPublic(value: ChartImage?): ChartImage? = value
    }
}
