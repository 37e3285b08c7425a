// Stand-in for the mapping SDK's class FeatureSubtype.
package com.sytenix.data

public open class FeatureSubtype {
    public object Factory {
        public fun convertToPublic(value: FeatureSubtype?): FeatureSubtype? = value
    }
}
