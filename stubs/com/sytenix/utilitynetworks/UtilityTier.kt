// Stand-in for the mapping SDK's class UtilityTier.
package com.sytenix.utilitynetworks

public open class UtilityTier {
    public object Factory {
        public fun convertToPublic(value: UtilityTier?): UtilityTier? = value
    }
}
