// Stand-in for the mapping SDK's class LocalFeatureEdit.
package com.sytenix.data

public open class LocalFeatureEdit {
    public object Factory {
        public fun convertToPublic(value: LocalFeatureEdit?): LocalFeatureEdit? = value
    }
}
