// Stand-in for the mapping SDK's class UtilityTraceFunctionBarrier.
package com.sytenix.utilitynetworks

public open class UtilityTraceFunctionBarrier {
    public object Factory {
        public fun convertToPublic(value: UtilityTraceFunctionBarrier?): UtilityTraceFunctionBarrier? = value
    }
}
