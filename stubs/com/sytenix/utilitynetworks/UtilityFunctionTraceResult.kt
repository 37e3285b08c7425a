// Stand-in for the mapping SDK's class UtilityFunctionTraceResult.
package com.sytenix.utilitynetworks

public open class UtilityFunctionTraceResult {
    public object Factory {
        public fun convertToPublic(value: UtilityFunctionTraceResult?): UtilityFunctionTraceResult? = value
    }
}
