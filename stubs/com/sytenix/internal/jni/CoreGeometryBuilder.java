// Stand-in for the mapping SDK's native-core CoreGeometryBuilder: a mutable geometry under construction.
package com.sytenix.internal.jni;

public abstract class CoreGeometryBuilder {
    protected CoreSpatialReference spatialReference;
    protected CoreGeometryBuilder(CoreSpatialReference sr) { this.spatialReference = sr; }
    public CoreSpatialReference getSpatialReference() { return spatialReference; }
    public abstract void replaceGeometry(CoreGeometry geometry);
    public abstract CoreGeometry toGeometry();
    public abstract boolean isEmpty();
}
