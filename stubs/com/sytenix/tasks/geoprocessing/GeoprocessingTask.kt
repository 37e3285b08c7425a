// Stand-in for the mapping SDK's class GeoprocessingTask.
package com.sytenix.tasks.geoprocessing

public open class GeoprocessingTask
