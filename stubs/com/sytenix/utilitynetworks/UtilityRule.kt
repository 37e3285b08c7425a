// Stand-in for the mapping SDK's class UtilityRule.
package com.sytenix.utilitynetworks

public open class UtilityRule {
    public object Factory {
        public fun convertToPublic(value: UtilityRule?): UtilityRule? = value
    }
}
