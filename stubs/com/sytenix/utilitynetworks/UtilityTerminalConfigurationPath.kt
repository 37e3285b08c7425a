// Stand-in for the mapping SDK's class UtilityTerminalConfigurationPath.
package com.sytenix.utilitynetworks

public open class UtilityTerminalConfigurationPath {
    public object Factory {
        public fun convertToPublic(value: UtilityTerminalConfigurationPath?): UtilityTerminalConfigurationPath? = value
    }
}
