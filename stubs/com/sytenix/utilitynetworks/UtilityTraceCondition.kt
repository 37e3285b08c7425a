// Stand-in for the mapping SDK's UtilityTraceCondition: where a utility network trace stops.
package com.sytenix.utilitynetworks

public abstract class UtilityTraceCondition internal constructor() {
    internal val coreUtilityTraceCondition: UtilityTraceCondition get() = this

    public object Factory {
        public fun convertToPublic(value: UtilityTraceCondition?): UtilityTraceCondition? = value
    }
}
