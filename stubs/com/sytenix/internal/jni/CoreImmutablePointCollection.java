// Stand-in for the mapping SDK's native-core CoreImmutablePointCollection: the points of one part.
package com.sytenix.internal.jni;

import java.util.ArrayList;
import java.util.List;

public class CoreImmutablePointCollection {
    private final CoreSpatialReference spatialReference;
    private final List<CorePoint> points;
    public CoreImmutablePointCollection(CoreSpatialReference sr, List<CorePoint> points) {
        this.spatialReference = sr;
        this.points = new ArrayList<>(points);
    }
    public CoreSpatialReference getSpatialReference() { return spatialReference; }
    public boolean isEmpty() { return points.isEmpty(); }
    public long getSize() { return points.size(); }
    public CorePoint getPoint(long index) { return points.get((int) index); }
    public long indexOf(CorePoint point) { return points.indexOf(point); }
    public List<CorePoint> toList() { return new ArrayList<>(points); }
}
