// Stand-in for the mapping SDK's class FeatureTemplate.
package com.sytenix.data

public open class FeatureTemplate {
    public object Factory {
        public fun convertToPublic(value: FeatureTemplate?): FeatureTemplate? = value
    }
}
