// Stand-in for the mapping SDK's class UtilityTerminal.
package com.sytenix.utilitynetworks

public open class UtilityTerminal {
    public object Factory {
        public fun convertToPublic(value: UtilityTerminal?): UtilityTerminal? = value
    }
}
