// Stand-in for the mapping SDK's AreaUnit: an area unit that converts from square metres.
package com.sytenix.geometry

public class AreaUnit(public val areaUnitId: AreaUnitId) {
    public fun fromSquareMeters(squareMeters: Double): Double = squareMeters / areaUnitId.squareMetersPerUnit
}
