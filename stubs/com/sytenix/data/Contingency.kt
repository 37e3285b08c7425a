// Stand-in for the mapping SDK's class Contingency.
package com.sytenix.data

public open class Contingency {
    public object Factory {
        public fun convertToPublic(value: Contingency?): Contingency? = value
    }
}
