// Stand-in for the mapping SDK's class UtilityNetworkState.
package com.sytenix.utilitynetworks

public open class UtilityNetworkState {
    public object Factory {
        public fun convertToPublic(value: UtilityNetworkState?): UtilityNetworkState? = value
    }
}
