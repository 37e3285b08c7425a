// Stand-in for the mapping SDK's class Analysis.
package com.sytenix.analysis

public open class Analysis {
    public object Factory {
        public fun convertToPublic(value: Analysis?): Analysis? = value
    }
}
