// Stand-in for the mapping SDK's class QueryParameters.
package com.sytenix.data

public open class QueryParameters {
    public object Factory {
        public fun convertToPublic(value: QueryParameters?): QueryParameters? = value
    }
}
