// Stand-in for the mapping SDK's class DynamicEntityObservation.
package com.sytenix.realtime

public open class DynamicEntityObservation {
    public object Factory {
        public fun convertToPublic(value: DynamicEntityObservation?): DynamicEntityObservation? = value
    }
}
