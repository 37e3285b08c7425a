// Stand-in for the mapping SDK's class UtilityDomainNetwork.
package com.sytenix.utilitynetworks

public open class UtilityDomainNetwork {
    public object Factory {
        public fun convertToPublic(value: UtilityDomainNetwork?): UtilityDomainNetwork? = value
    }
}
