// Stand-in for the mapping SDK's class SubtypeSubtable.
package com.sytenix.data

public open class SubtypeSubtable {
    public object Factory {
        public fun convertToPublic(value: SubtypeSubtable?): SubtypeSubtable? = value
    }
}
