// Stand-in for the mapping SDK's class GeoprocessingDataFile.
package com.sytenix.tasks.geoprocessing.geoprocessingparameters

public open class GeoprocessingDataFile
