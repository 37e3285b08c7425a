// Stand-in for the mapping SDK's class BeaconInfo.
package com.sytenix.location

public open class BeaconInfo {
    public object Factory {
        public fun convertToPublic(value: BeaconInfo?): BeaconInfo? = value
    }
}
