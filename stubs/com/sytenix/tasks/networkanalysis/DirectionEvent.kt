// Stand-in for the mapping SDK's class DirectionEvent.
package com.sytenix.tasks.networkanalysis

public open class DirectionEvent {
    public object Factory {
        public fun convertToPublic(value: DirectionEvent?): DirectionEvent? = value
    }
}
