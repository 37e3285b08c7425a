// Stand-in for the mapping SDK's class EncFeature.
package com.sytenix.hydrography

public open class EncFeature {
    public object Factory {
        public fun convertToPublic(value: EncFeature?): EncFeature? = value
    }
}
