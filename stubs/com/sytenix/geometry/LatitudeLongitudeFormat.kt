// Stand-in for the mapping SDK's LatitudeLongitudeFormat: how coordinates are written out.
package com.sytenix.geometry

public sealed class LatitudeLongitudeFormat {
    public object DecimalDegrees : LatitudeLongitudeFormat()
    public object DegreesDecimalMinutes : LatitudeLongitudeFormat()
    public object DegreesMinutesSeconds : LatitudeLongitudeFormat()
}
