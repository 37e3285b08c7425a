// Stand-in for the mapping SDK's class Guid.
package com.sytenix

public open class Guid {
    public object Factory {
        public fun convertToPublic(value: Guid?): Guid? = value
    }
}
