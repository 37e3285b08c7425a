// Stand-in for the mapping SDK's class UtilityElement.
package com.sytenix.utilitynetworks

public open class UtilityElement {
    public object Factory {
        public fun convertToPublic(value: UtilityElement?): UtilityElement? = value
    }
}
