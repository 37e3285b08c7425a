// Stand-in for the mapping SDK's class CostAttribute.
package com.sytenix.tasks.networkanalysis

public open class CostAttribute {
    public object Factory {
        public fun convertToPublic(value: CostAttribute?): CostAttribute? = value
    }
}
