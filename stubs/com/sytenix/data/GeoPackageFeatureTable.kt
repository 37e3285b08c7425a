// Stand-in for the mapping SDK's class GeoPackageFeatureTable.
package com.sytenix.data

public open class GeoPackageFeatureTable {
    public object Factory {
        public fun convertToPublic(value: GeoPackageFeatureTable?): GeoPackageFeatureTable? = value
    }
}
