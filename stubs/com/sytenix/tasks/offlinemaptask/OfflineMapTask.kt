// Stand-in for the mapping SDK's OfflineMapTask: takes a web map offline.
package com.sytenix.tasks.offlinemaptask

import com.sytenix.geometry.Geometry
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.PortalItem

public class OfflineMapTask(public val onlineMap: ArcGISMap) {
    public constructor(portalItem: PortalItem) : this(ArcGISMap(portalItem))

    public suspend fun createDefaultGenerateOfflineMapParameters(
        areaOfInterest: Geometry,
        minScale: Double = 0.0,
        maxScale: Double = 0.0
    ): Result<GenerateOfflineMapParameters> = runCatching {
        onlineMap.load().getOrThrow()
        if (areaOfInterest.isEmpty) throw IllegalArgumentException("The area of interest is empty")
        GenerateOfflineMapParameters(areaOfInterest, minScale, maxScale)
    }

    public suspend fun createGenerateOfflineMapParameterOverrides(
        parameters: GenerateOfflineMapParameters
    ): Result<GenerateOfflineMapParameterOverrides> = runCatching {
        onlineMap.load().getOrThrow()
        GenerateOfflineMapParameterOverrides()
    }

    public fun createGenerateOfflineMapJob(
        parameters: GenerateOfflineMapParameters,
        downloadDirectoryPath: String,
        overrides: GenerateOfflineMapParameterOverrides? = null
    ): GenerateOfflineMapJob = GenerateOfflineMapJob(onlineMap, parameters, downloadDirectoryPath, overrides)
}
