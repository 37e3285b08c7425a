// Stand-in for the mapping SDK's class NmeaSatelliteInfo.
package com.sytenix.location

public open class NmeaSatelliteInfo {
    public object Factory {
        public fun convertToPublic(value: NmeaSatelliteInfo?): NmeaSatelliteInfo? = value
    }
}
