// Stand-in for the mapping SDK's TrackingStatus: progress along a tracked route.
package com.sytenix.navigation

import com.sytenix.internal.jni.CoreTrackingStatus

public class TrackingStatus internal constructor(internal val coreTrackingStatus: CoreTrackingStatus) {
    public val isOnRoute: Boolean get() = coreTrackingStatus.isOnRoute
    public val remainingDistanceMeters: Double get() = coreTrackingStatus.remainingDistanceMeters
    public val currentManeuverIndex: Int get() = coreTrackingStatus.currentManeuverIndex

    public object Factory {
        public fun convertToPublic(value: TrackingStatus?): TrackingStatus? = value
        public fun convertToPublic(core: CoreTrackingStatus?): TrackingStatus? = core?.let { TrackingStatus(it) }
    }
}
