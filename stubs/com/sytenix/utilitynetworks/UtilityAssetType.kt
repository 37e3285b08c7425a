// Stand-in for the mapping SDK's class UtilityAssetType.
package com.sytenix.utilitynetworks

public open class UtilityAssetType {
    public object Factory {
        public fun convertToPublic(value: UtilityAssetType?): UtilityAssetType? = value
    }
}
