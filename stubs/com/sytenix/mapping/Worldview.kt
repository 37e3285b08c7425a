// Stand-in for the mapping SDK's class Worldview.
package com.sytenix.mapping

public open class Worldview {
    public object Factory {
        public fun convertToPublic(value: Worldview?): Worldview? = value
    }
}
