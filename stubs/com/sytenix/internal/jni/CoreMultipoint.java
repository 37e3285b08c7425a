// Stand-in for the mapping SDK's native-core CoreMultipoint: an unordered set of points.
package com.sytenix.internal.jni;

import java.util.ArrayList;
import java.util.List;

public class CoreMultipoint extends CoreGeometry {
    private final List<CorePoint> points;
    public CoreMultipoint(CoreSpatialReference sr, List<CorePoint> points) { super(sr); this.points = new ArrayList<>(points); }
    public List<CorePoint> getPoints() { return points; }
    @Override public boolean isEmpty() { return points.isEmpty(); }
}
