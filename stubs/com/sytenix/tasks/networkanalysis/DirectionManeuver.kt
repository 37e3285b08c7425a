// Stand-in for the mapping SDK's class DirectionManeuver.
package com.sytenix.tasks.networkanalysis

public open class DirectionManeuver {
    public object Factory {
        public fun convertToPublic(value: DirectionManeuver?): DirectionManeuver? = value
    }
}
