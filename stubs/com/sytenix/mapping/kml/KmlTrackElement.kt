// Stand-in for the mapping SDK's KmlTrackElement: one timed position of a KML track.
package com.sytenix.mapping.kml

import com.sytenix.geometry.Point
import java.time.Instant

public class KmlTrackElement(public val coordinate: Point, public val time: Instant?) {
    public object Factory {
        public fun convertToPublic(value: KmlTrackElement?): KmlTrackElement? = value
    }
}
