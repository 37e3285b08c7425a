// Stand-in for the mapping SDK's native-core CorePolygonBuilder.
package com.sytenix.internal.jni;

public class CorePolygonBuilder extends CoreMultipartBuilder {
    public CorePolygonBuilder(CoreSpatialReference sr) { super(sr); }
    public CorePolygonBuilder(CorePolygon polygon) { super(polygon); }
    @Override public CoreGeometry toGeometry() { return new CorePolygon(spatialReference, parts); }
    public CorePolyline toPolyline() { return new CorePolyline(spatialReference, parts); }
}
