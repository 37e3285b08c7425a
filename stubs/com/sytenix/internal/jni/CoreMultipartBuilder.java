// Stand-in for the mapping SDK's native-core CoreMultipartBuilder: parts of points being built.
package com.sytenix.internal.jni;

import java.util.ArrayList;
import java.util.List;

public abstract class CoreMultipartBuilder extends CoreGeometryBuilder {
    protected final List<List<CorePoint>> parts = new ArrayList<>();
    protected CoreMultipartBuilder(CoreSpatialReference sr) { super(sr); }
    protected CoreMultipartBuilder(CoreMultipart geometry) {
        super(geometry == null ? null : geometry.getSpatialReference());
        if (geometry != null) replaceGeometry(geometry);
    }
    public List<List<CorePoint>> getParts() { return parts; }
    /** Adds a point to the last part, starting a part if there is none. */
    public void addPoint(CorePoint point) {
        if (parts.isEmpty()) parts.add(new ArrayList<>());
        if (spatialReference == null) spatialReference = point.getSpatialReference();
        parts.get(parts.size() - 1).add(point);
    }
    public void addPart(List<CorePoint> part) { parts.add(new ArrayList<>(part)); }
    @Override public void replaceGeometry(CoreGeometry geometry) {
        parts.clear();
        if (geometry instanceof CoreMultipart) {
            for (List<CorePoint> part : ((CoreMultipart) geometry).getParts()) parts.add(new ArrayList<>(part));
            spatialReference = geometry.getSpatialReference();
        }
    }
    @Override public boolean isEmpty() {
        for (List<CorePoint> part : parts) if (!part.isEmpty()) return false;
        return true;
    }
}
