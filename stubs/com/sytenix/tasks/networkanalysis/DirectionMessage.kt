// Stand-in for the mapping SDK's class DirectionMessage.
package com.sytenix.tasks.networkanalysis

public open class DirectionMessage {
    public object Factory {
        public fun convertToPublic(value: DirectionMessage?): DirectionMessage? = value
    }
}
