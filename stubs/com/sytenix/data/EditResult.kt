// Stand-in for the mapping SDK's class EditResult.
package com.sytenix.data

public open class EditResult {
    public object Factory {
        public fun convertToPublic(value: EditResult?): EditResult? = value
    }
}
