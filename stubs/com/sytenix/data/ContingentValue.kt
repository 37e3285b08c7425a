// Stand-in for the mapping SDK's class ContingentValue.
package com.sytenix.data

public open class ContingentValue {
    public object Factory {
        public fun convertToPublic(value: ContingentValue?): ContingentValue? = value
    }
}
