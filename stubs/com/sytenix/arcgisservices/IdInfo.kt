// Stand-in for the mapping SDK's class IdInfo.
package com.sytenix.arcgisservices

public open class IdInfo {
    public object Factory {
        public fun convertToPublic(value: IdInfo?): IdInfo? = value
    }
}
