// Stand-in for the mapping SDK's class BasemapStyleInfo.
package com.sytenix.mapping

public open class BasemapStyleInfo {
    public object Factory {
        public fun convertToPublic(value: BasemapStyleInfo?): BasemapStyleInfo? = value
    }
}
