// Stand-in for the mapping SDK's class UtilityTerminalPath.
package com.sytenix.utilitynetworks

public open class UtilityTerminalPath {
    public object Factory {
        public fun convertToPublic(value: UtilityTerminalPath?): UtilityTerminalPath? = value
    }
}
