// Stand-in for the mapping SDK's GenerateOfflineMapParameters: the area, scales and options of taking
// a map offline.
package com.sytenix.tasks.offlinemaptask

import com.sytenix.geometry.Geometry
import com.sytenix.tasks.exportvectortiles.EsriVectorTilesDownloadOption
import com.sytenix.tasks.geodatabase.AttachmentSyncDirection

public class GenerateOfflineMapParameters(
    public var areaOfInterest: Geometry?,
    public var minScale: Double = 0.0,
    public var maxScale: Double = 0.0
) {
    public var continueOnErrors: Boolean = true
    public var updateMode: GenerateOfflineMapUpdateMode = GenerateOfflineMapUpdateMode.SyncWithFeatureServices
    public var onlineOnlyServicesOption: OnlineOnlyServicesOption = OnlineOnlyServicesOption.Exclude
    public var esriVectorTilesDownloadOption: EsriVectorTilesDownloadOption = EsriVectorTilesDownloadOption.UseOriginalService
    public var attachmentSyncDirection: AttachmentSyncDirection = AttachmentSyncDirection.None
    public var includeBasemap: Boolean = true
    public var itemInfo: String? = null

    public object Factory {
        public fun convertToPublic(value: GenerateOfflineMapParameters?): GenerateOfflineMapParameters? = value
    }
}
