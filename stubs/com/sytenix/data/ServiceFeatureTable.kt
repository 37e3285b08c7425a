// Stand-in for the mapping SDK's class ServiceFeatureTable.
package com.sytenix.data

public open class ServiceFeatureTable {
    public object Factory {
        public fun convertToPublic(value: ServiceFeatureTable?): ServiceFeatureTable? = value
    }
}
