// Stand-in for the mapping SDK's GeodeticCurveType: how a line between two points follows the earth.
package com.sytenix.geometry

public sealed class GeodeticCurveType {
    public object Geodesic : GeodeticCurveType()
    public object Loxodrome : GeodeticCurveType()
    public object GreatElliptic : GeodeticCurveType()
    public object NormalSection : GeodeticCurveType()
    public object ShapePreserving : GeodeticCurveType()
}
