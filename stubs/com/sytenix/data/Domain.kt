// Stand-in for the mapping SDK's class Domain.
package com.sytenix.data

public open class Domain {
    public object Factory {
        public fun convertToPublic(value: Domain?): Domain? = value
    }
}
