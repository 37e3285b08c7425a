// Stand-in for the mapping SDK's LinearUnit: a length unit that converts to and from metres.
package com.sytenix.geometry

public class LinearUnit(public val linearUnitId: LinearUnitId) {
    public fun toMeters(value: Double): Double = value * linearUnitId.metersPerUnit
    public fun fromMeters(meters: Double): Double = meters / linearUnitId.metersPerUnit
}
