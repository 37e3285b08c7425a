// Stand-in for the mapping SDK's class UtilityAssociationsFilterResult.
package com.sytenix.utilitynetworks

public open class UtilityAssociationsFilterResult {
    public object Factory {
        public fun convertToPublic(value: UtilityAssociationsFilterResult?): UtilityAssociationsFilterResult? = value
    }
}
