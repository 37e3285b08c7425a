// Stand-in for the mapping SDK's class EsriVectorTilesDownloadOption.
package com.sytenix.tasks.exportvectortiles

public open class EsriVectorTilesDownloadOption
