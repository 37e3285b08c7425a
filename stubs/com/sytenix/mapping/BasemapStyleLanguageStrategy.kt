// Stand-in for the mapping SDK's class BasemapStyleLanguageStrategy.
package com.sytenix.mapping

public open class BasemapStyleLanguageStrategy {
    public object Factory {
        public fun convertToPublic(value: BasemapStyleLanguageStrategy?): BasemapStyleLanguageStrategy? = value
    }
}
