// Stand-in for the mapping SDK's native-core CorePointBuilder.
package com.sytenix.internal.jni;

public class CorePointBuilder extends CoreGeometryBuilder {
    private double x = Double.NaN, y = Double.NaN, z = Double.NaN, m = Double.NaN;
    public CorePointBuilder(CoreSpatialReference sr) { super(sr); }
    public CorePointBuilder(CorePoint point) {
        super(point == null ? null : point.getSpatialReference());
        if (point != null) replaceGeometry(point);
    }
    public double getX() { return x; }
    public void setX(double v) { x = v; }
    public double getY() { return y; }
    public void setY(double v) { y = v; }
    public double getZ() { return z; }
    public void setZ(double v) { z = v; }
    public double getM() { return m; }
    public void setM(double v) { m = v; }
    public void setXY(double x, double y) { this.x = x; this.y = y; }
    public void offsetBy(double dx, double dy) { x += dx; y += dy; }
    /** Brings a longitude (or Web Mercator x) back into the range of one world. */
    public void normalize() {
        double half = (spatialReference != null && spatialReference.getWKID() == 3857) ? 20037508.342789244 : 180.0;
        while (x > half) x -= 2 * half;
        while (x < -half) x += 2 * half;
    }
    public void normalizeToEnvelope(CoreEnvelope envelope) { normalize(); }
    public void normalizeToPointClosestTo(CorePoint target) { normalize(); }
    @Override public void replaceGeometry(CoreGeometry geometry) {
        if (geometry instanceof CorePoint) {
            CorePoint p = (CorePoint) geometry;
            x = p.getX(); y = p.getY(); z = p.getZ(); m = p.getM();
            spatialReference = p.getSpatialReference();
        }
    }
    @Override public CoreGeometry toGeometry() { return new CorePoint(x, y, z, m, !Double.isNaN(z), spatialReference); }
    @Override public boolean isEmpty() { return Double.isNaN(x) || Double.isNaN(y); }
}
