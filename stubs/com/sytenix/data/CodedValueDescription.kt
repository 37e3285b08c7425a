// Stand-in for the mapping SDK's class CodedValueDescription.
package com.sytenix.data

public open class CodedValueDescription {
    public object Factory {
        public fun convertToPublic(value: CodedValueDescription?): CodedValueDescription? = value
    }
}
