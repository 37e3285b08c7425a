// Stand-in for the mapping SDK's class UtilityTraceFunctionOutput.
package com.sytenix.utilitynetworks

public open class UtilityTraceFunctionOutput {
    public object Factory {
        public fun convertToPublic(value: UtilityTraceFunctionOutput?): UtilityTraceFunctionOutput? = value
    }
}
