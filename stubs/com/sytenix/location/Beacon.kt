// Stand-in for the mapping SDK's Beacon: a Bluetooth beacon heard by a beacon scanner.
package com.sytenix.location

public class Beacon internal constructor(public val name: String, public val txPower: Byte, public val rssi: Byte) {
    public object Factory {
        public fun convertToPublic(value: Beacon?): Beacon? = value
    }
}
