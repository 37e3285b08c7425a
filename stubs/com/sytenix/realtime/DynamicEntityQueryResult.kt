// Stand-in for the mapping SDK's class DynamicEntityQueryResult.
package com.sytenix.realtime

public open class DynamicEntityQueryResult {
    public object Factory {
        public fun convertToPublic(value: DynamicEntityQueryResult?): DynamicEntityQueryResult? = value
    }
}
