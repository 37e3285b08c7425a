// Stand-in for the mapping SDK's class BasemapStyleLanguageInfo.
package com.sytenix.mapping

public open class BasemapStyleLanguageInfo {
    public object Factory {
        public fun convertToPublic(value: BasemapStyleLanguageInfo?): BasemapStyleLanguageInfo? = value
    }
}
