// Stand-in for the mapping SDK's native-core CorePolyline: open paths of points.
package com.sytenix.internal.jni;

import java.util.List;

public class CorePolyline extends CoreMultipart {
    public CorePolyline(CoreSpatialReference sr, List<List<CorePoint>> parts) { super(sr, parts); }
}
