// Stand-in for the mapping SDK's class UtilityTerminalConfiguration.
package com.sytenix.utilitynetworks

public open class UtilityTerminalConfiguration {
    public object Factory {
        public fun convertToPublic(value: UtilityTerminalConfiguration?): UtilityTerminalConfiguration? = value
    }
}
