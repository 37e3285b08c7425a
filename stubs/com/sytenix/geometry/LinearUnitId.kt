// Stand-in for the mapping SDK's LinearUnitId: the length units, each with its size in metres.
package com.sytenix.geometry

public sealed class LinearUnitId(public val metersPerUnit: Double) {
    public object Centimeters : LinearUnitId(0.01)
    public object Feet : LinearUnitId(0.3048)
    public object Inches : LinearUnitId(0.0254)
    public object Kilometers : LinearUnitId(1000.0)
    public object Meters : LinearUnitId(1.0)
    public object Miles : LinearUnitId(1609.344)
    public object Millimeters : LinearUnitId(0.001)
    public object NauticalMiles : LinearUnitId(1852.0)
    public object Yards : LinearUnitId(0.9144)
    public object Other : LinearUnitId(1.0)
}
