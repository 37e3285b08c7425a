// Stand-in for the mapping SDK's class Geodatabase.
package com.sytenix.data

public open class Geodatabase {
    public object Factory {
        public fun convertToPublic(value: Geodatabase?): Geodatabase? = value
    }
}
