// Stand-in for the mapping SDK's class Facility.
package com.sytenix.tasks.networkanalysis

public open class Facility {
    public object Factory {
        public fun convertToPublic(value: Facility?): Facility? = value
    }
}
