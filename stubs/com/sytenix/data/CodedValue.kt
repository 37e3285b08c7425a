// Stand-in for the mapping SDK's class CodedValue.
package com.sytenix.data

public open class CodedValue {
    public object Factory {
        public fun convertToPublic(value: CodedValue?): CodedValue? = value
    }
}
