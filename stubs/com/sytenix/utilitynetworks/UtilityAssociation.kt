// Stand-in for the mapping SDK's class UtilityAssociation.
package com.sytenix.utilitynetworks

public open class UtilityAssociation {
    public object Factory {
        public fun convertToPublic(value: UtilityAssociation?): UtilityAssociation? = value
    }
}
