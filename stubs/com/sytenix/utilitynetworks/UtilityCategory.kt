// Stand-in for the mapping SDK's class UtilityCategory.
package com.sytenix.utilitynetworks

public open class UtilityCategory {
    public object Factory {
        public fun convertToPublic(value: UtilityCategory?): UtilityCategory? = value
    }
}
