// Stand-in for the mapping SDK's Viewpoint: where a map is looked at (a center and scale, or an
// area), with a rotation.
package com.sytenix.mapping

import com.sytenix.geometry.Envelope
import com.sytenix.geometry.Geometry
import com.sytenix.geometry.Point

public class Viewpoint(
    public val targetGeometry: Geometry,
    public val targetScale: Double = Double.NaN,
    public val rotation: Double = 0.0
) {
    public constructor(center: Point, scale: Double) : this(center as Geometry, scale)
    public constructor(latitude: Double, longitude: Double, scale: Double) :
        this(Point(longitude, latitude, com.sytenix.geometry.SpatialReference.wgs84()), scale)
    public constructor(area: Envelope) : this(area as Geometry)

    internal val coreViewpoint: Viewpoint get() = this

    public object Factory {
        public fun convertToPublic(value: Viewpoint?): Viewpoint? = value
    }
}
