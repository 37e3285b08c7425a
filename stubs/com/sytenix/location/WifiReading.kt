// Stand-in for the mapping SDK's class WifiReading.
package com.sytenix.location

public open class WifiReading {
    public object Factory {
        public fun convertToPublic(value: WifiReading?): WifiReading? = value
    }
}
