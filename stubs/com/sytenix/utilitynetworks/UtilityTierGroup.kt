// Stand-in for the mapping SDK's class UtilityTierGroup.
package com.sytenix.utilitynetworks

public open class UtilityTierGroup {
    public object Factory {
        public fun convertToPublic(value: UtilityTierGroup?): UtilityTierGroup? = value
    }
}
