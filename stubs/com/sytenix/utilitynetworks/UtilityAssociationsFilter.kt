// Stand-in for the mapping SDK's class UtilityAssociationsFilter.
package com.sytenix.utilitynetworks

public open class UtilityAssociationsFilter {
    public object Factory {
        public fun convertToPublic(value: UtilityAssociationsFilter?): UtilityAssociationsFilter? = value
    }
}
