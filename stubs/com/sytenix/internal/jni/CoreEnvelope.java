// Stand-in for the mapping SDK's native-core CoreEnvelope: an axis-aligned rectangle.
package com.sytenix.internal.jni;

/**
 * Sorts each corner pair so min never exceeds max; NaN xMin means empty.
 */
public class CoreEnvelope extends CoreGeometry {
    private final double xMin, yMin, xMax, yMax;
    public CoreEnvelope(double xMin, double yMin, double xMax, double yMax, CoreSpatialReference sr) {
        super(sr);
        this.xMin = Math.min(xMin, xMax); this.xMax = Math.max(xMin, xMax);
        this.yMin = Math.min(yMin, yMax); this.yMax = Math.max(yMin, yMax);
    }
    public double getXMin() { return xMin; }
    public double getYMin() { return yMin; }
    public double getXMax() { return xMax; }
    public double getYMax() { return yMax; }
    public CorePoint getCenter() { return new CorePoint((xMin + xMax) / 2, (yMin + yMax) / 2, getSpatialReference()); }
    @Override public boolean isEmpty() { return Double.isNaN(xMin); }
}
