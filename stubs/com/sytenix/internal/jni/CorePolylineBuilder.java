// Stand-in for the mapping SDK's native-core CorePolylineBuilder.
package com.sytenix.internal.jni;

public class CorePolylineBuilder extends CoreMultipartBuilder {
    public CorePolylineBuilder(CoreSpatialReference sr) { super(sr); }
    public CorePolylineBuilder(CorePolyline polyline) { super(polyline); }
    @Override public CoreGeometry toGeometry() { return new CorePolyline(spatialReference, parts); }
}
