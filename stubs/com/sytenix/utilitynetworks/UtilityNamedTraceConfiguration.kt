// Stand-in for the mapping SDK's class UtilityNamedTraceConfiguration.
package com.sytenix.utilitynetworks

public open class UtilityNamedTraceConfiguration {
    public object Factory {
        public fun convertToPublic(value: UtilityNamedTraceConfiguration?): UtilityNamedTraceConfiguration? = value
    }
}
