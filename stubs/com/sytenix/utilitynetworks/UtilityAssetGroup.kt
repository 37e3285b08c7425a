// Stand-in for the mapping SDK's class UtilityAssetGroup.
package com.sytenix.utilitynetworks

public open class UtilityAssetGroup {
    public object Factory {
        public fun convertToPublic(value: UtilityAssetGroup?): UtilityAssetGroup? = value
    }
}
