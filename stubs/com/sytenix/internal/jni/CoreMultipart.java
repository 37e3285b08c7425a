// Stand-in for the mapping SDK's native-core CoreMultipart: a geometry made of parts, each a run of
// points (the rings of a polygon or the paths of a polyline).
package com.sytenix.internal.jni;

import java.util.ArrayList;
import java.util.List;

public abstract class CoreMultipart extends CoreGeometry {
    private final List<List<CorePoint>> parts = new ArrayList<>();
    protected CoreMultipart(CoreSpatialReference sr, List<List<CorePoint>> parts) {
        super(sr);
        for (List<CorePoint> part : parts) this.parts.add(new ArrayList<>(part));
    }
    public List<List<CorePoint>> getParts() { return parts; }
    public CoreImmutablePointCollection getPart(long index) { return new CoreImmutablePointCollection(getSpatialReference(), parts.get((int) index)); }
    public List<CorePoint> getAllPoints() {
        List<CorePoint> all = new ArrayList<>();
        for (List<CorePoint> part : parts) all.addAll(part);
        return all;
    }
    @Override public boolean isEmpty() { return getAllPoints().isEmpty(); }
}
