// Stand-in for the mapping SDK's Location: a position with its accuracy, speed, course and time.
package com.sytenix.location

import com.sytenix.geometry.Point
import java.time.Instant

public class Location(
    public val position: Point,
    public val horizontalAccuracy: Double,
    public val verticalAccuracy: Double,
    public val speed: Double,
    public val course: Double,
    public val lastKnown: Boolean,
    public val timestamp: Instant = Instant.now()
) {
    internal val coreLocation: Location get() = this

    public object Factory {
        public fun convertToPublic(value: Location?): Location? = value
    }
}
