// Stand-in for the mapping SDK's class TrackingStatus.
package com.sytenix.navigation

public open class TrackingStatus {
    public object Factory {
        public fun convertToPublic(value: TrackingStatus?): TrackingStatus? = value
    }
}
