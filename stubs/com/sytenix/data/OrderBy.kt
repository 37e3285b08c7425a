// Stand-in for the mapping SDK's class OrderBy.
package com.sytenix.data

public open class OrderBy {
    public object Factory {
        public fun convertToPublic(value: OrderBy?): OrderBy? = value
    }
}
