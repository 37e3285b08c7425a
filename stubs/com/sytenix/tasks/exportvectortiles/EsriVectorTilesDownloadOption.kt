// Stand-in for the mapping SDK's EsriVectorTilesDownloadOption.
package com.sytenix.tasks.exportvectortiles

public enum class EsriVectorTilesDownloadOption { UseOriginalService, UseReducedFontsService }
