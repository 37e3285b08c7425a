// Stand-in for the mapping SDK's class UtilityNetworkAttribute.
package com.sytenix.utilitynetworks

public open class UtilityNetworkAttribute {
    public object Factory {
        public fun convertToPublic(value: UtilityNetworkAttribute?): UtilityNetworkAttribute? = value
    }
}
