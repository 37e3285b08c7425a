// Stand-in for the mapping SDK's class UtilityPropagator.
package com.sytenix.utilitynetworks

public open class UtilityPropagator {
    public object Factory {
        public fun convertToPublic(value: UtilityPropagator?): UtilityPropagator? = value
    }
}
