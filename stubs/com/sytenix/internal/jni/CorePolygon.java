// Stand-in for the mapping SDK's native-core CorePolygon: closed rings of points.
package com.sytenix.internal.jni;

import java.util.List;

public class CorePolygon extends CoreMultipart {
    public CorePolygon(CoreSpatialReference sr, List<List<CorePoint>> parts) { super(sr, parts); }
    /** The rings as paths. */
    public CorePolyline toPolyline() { return new CorePolyline(getSpatialReference(), getParts()); }
}
