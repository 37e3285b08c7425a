// Stand-in for the mapping SDK's class RestrictionAttribute.
package com.sytenix.tasks.networkanalysis

public open class RestrictionAttribute {
    public object Factory {
        public fun convertToPublic(value: RestrictionAttribute?): RestrictionAttribute? = value
    }
}
