// Stand-in for the mapping SDK's class Stop.
package com.sytenix.tasks.networkanalysis

public open class Stop {
    public object Factory {
        public fun convertToPublic(value: Stop?): Stop? = value
    }
}
