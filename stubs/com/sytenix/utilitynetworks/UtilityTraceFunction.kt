// Stand-in for the mapping SDK's class UtilityTraceFunction.
package com.sytenix.utilitynetworks

public open class UtilityTraceFunction {
    public object Factory {
        public fun convertToPublic(value: UtilityTraceFunction?): UtilityTraceFunction? = value
    }
}
