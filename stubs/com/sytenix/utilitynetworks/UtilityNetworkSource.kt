// Stand-in for the mapping SDK's class UtilityNetworkSource.
package com.sytenix.utilitynetworks

public open class UtilityNetworkSource {
    public object Factory {
        public fun convertToPublic(value: UtilityNetworkSource?): UtilityNetworkSource? = value
    }
}
