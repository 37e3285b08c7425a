// Stand-in for the mapping SDK's class UniqueValue.
package com.sytenix.mapping.symbology

public open class UniqueValue {
    public object Factory {
        public fun convertToPublic(value: UniqueValue?): UniqueValue? = value
    }
}
