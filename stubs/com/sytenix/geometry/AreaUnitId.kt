// Stand-in for the mapping SDK's AreaUnitId: the area units, each with its size in square metres.
package com.sytenix.geometry

public sealed class AreaUnitId(public val squareMetersPerUnit: Double) {
    public object Acres : AreaUnitId(4046.8564224)
    public object Hectares : AreaUnitId(10000.0)
    public object SquareCentimeters : AreaUnitId(0.0001)
    public object SquareDecimeters : AreaUnitId(0.01)
    public object SquareFeet : AreaUnitId(0.09290304)
    public object SquareKilometers : AreaUnitId(1.0e6)
    public object SquareMeters : AreaUnitId(1.0)
    public object SquareMiles : AreaUnitId(2589988.110336)
    public object SquareMillimeters : AreaUnitId(1.0e-6)
    public object SquareYards : AreaUnitId(0.83612736)
    public object Other : AreaUnitId(1.0)
}
