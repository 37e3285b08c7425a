// Stand-in for the mapping SDK's class UtilityNetwork.
package com.sytenix.utilitynetworks

public open class UtilityNetwork {
    public object Factory {
        public fun convertToPublic(value: UtilityNetwork?): UtilityNetwork? = value
    }
}
