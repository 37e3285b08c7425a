// Stand-in for the mapping SDK's class Color.
package com.sytenix

public open class Color {
    public object Factory {
        public fun convertToPublic(value: Color?): Color? = value
    }
}
