// Stand-in for the mapping SDK's GenerateOfflineMapResult: the offline map and its package.
package com.sytenix.tasks.offlinemaptask

import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.MobileMapPackage

public class GenerateOfflineMapResult internal constructor(
    public val offlineMap: ArcGISMap,
    public val mobileMapPackage: MobileMapPackage,
    public val layerErrors: Map<String, Throwable>
) {
    public val hasErrors: Boolean get() = layerErrors.isNotEmpty()
}
