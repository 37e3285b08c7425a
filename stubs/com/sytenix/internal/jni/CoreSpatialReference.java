// Stand-in for the mapping SDK's native-core CoreSpatialReference: a coordinate system known by its
// well-known id (4326 is WGS 84 longitude/latitude, 3857 is Web Mercator metres).
package com.sytenix.internal.jni;

public class CoreSpatialReference {
    private final int wkid;
    public CoreSpatialReference(int wkid) { this.wkid = wkid; }
    public int getWKID() { return wkid; }
    public boolean isGeographic() { return wkid == 4326; }
    @Override public boolean equals(Object o) { return o instanceof CoreSpatialReference && ((CoreSpatialReference) o).wkid == wkid; }
    @Override public int hashCode() { return wkid; }
}
