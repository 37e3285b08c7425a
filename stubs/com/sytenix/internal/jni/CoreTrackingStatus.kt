// Stand-in for the mapping SDK's native-core tracking status.
package com.sytenix.internal.jni

public class CoreTrackingStatus(
    public val isOnRoute: Boolean,
    public val remainingDistanceMeters: Double,
    public val currentManeuverIndex: Int
)
