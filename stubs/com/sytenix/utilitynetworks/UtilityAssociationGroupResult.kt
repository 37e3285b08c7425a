// Stand-in for the mapping SDK's class UtilityAssociationGroupResult.
package com.sytenix.utilitynetworks

public open class UtilityAssociationGroupResult {
    public object Factory {
        public fun convertToPublic(value: UtilityAssociationGroupResult?): UtilityAssociationGroupResult? = value
    }
}
