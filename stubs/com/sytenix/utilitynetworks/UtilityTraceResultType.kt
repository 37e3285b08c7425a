// Stand-in for the mapping SDK's class UtilityTraceResultType.
package com.sytenix.utilitynetworks

public open class UtilityTraceResultType {
    public object Factory {
        public fun convertToPublic(value: UtilityTraceResultType?): UtilityTraceResultType? = value
    }
}
