// Stand-in for the mapping SDK's native-core CorePoint: x, y and optional z and m.
package com.sytenix.internal.jni;

public class CorePoint extends CoreGeometry {
    private final double x, y, z, m;
    private final boolean hasZ;
    public CorePoint(double x, double y, CoreSpatialReference sr) { this(x, y, Double.NaN, Double.NaN, false, sr); }
    public CorePoint(double x, double y, double z, CoreSpatialReference sr) { this(x, y, z, Double.NaN, true, sr); }
    public CorePoint(double x, double y, double z, double m, boolean hasZ, CoreSpatialReference sr) {
        super(sr);
        this.x = x; this.y = y; this.z = z; this.m = m; this.hasZ = hasZ;
    }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getM() { return m; }
    public boolean getHasZ() { return hasZ; }
    @Override public boolean isEmpty() { return Double.isNaN(x) || Double.isNaN(y); }
    @Override public boolean equals(Object o) {
        if (!(o instanceof CorePoint)) return false;
        CorePoint p = (CorePoint) o;
        return Double.compare(p.x, x) == 0 && Double.compare(p.y, y) == 0 && java.util.Objects.equals(p.getSpatialReference(), getSpatialReference());
    }
    @Override public int hashCode() { return Double.hashCode(x) * 31 + Double.hashCode(y); }
}
