// Stand-in for the mapping SDK's class UtilityAssociationResult.
package com.sytenix.utilitynetworks

public open class UtilityAssociationResult {
    public object Factory {
        public fun convertToPublic(value: UtilityAssociationResult?): UtilityAssociationResult? = value
    }
}
