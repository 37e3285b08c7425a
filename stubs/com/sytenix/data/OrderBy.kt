// Stand-in for the mapping SDK's OrderBy: a field results are sorted on.
package com.sytenix.data

public class OrderBy(public val fieldName: String, public val sortOrder: SortOrder = SortOrder.Ascending) {
    public object Factory {
        public fun convertToPublic(value: OrderBy?): OrderBy? = value
    }
}
