// Stand-in for the mapping SDK's native-core CoreGeometry: the base of the core's geometry values.
package com.sytenix.internal.jni;

public abstract class CoreGeometry {
    private final CoreSpatialReference spatialReference;
    protected CoreGeometry(CoreSpatialReference spatialReference) { this.spatialReference = spatialReference; }
    public CoreSpatialReference getSpatialReference() { return spatialReference; }
    public abstract boolean isEmpty();
}
