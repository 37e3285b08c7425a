// Stand-in for the mapping SDK's class UtilityTraceResult.
package com.sytenix.utilitynetworks

public open class UtilityTraceResult {
    public object Factory {
        public fun convertToPublic(value: UtilityTraceResult?): UtilityTraceResult? = value
    }
}
