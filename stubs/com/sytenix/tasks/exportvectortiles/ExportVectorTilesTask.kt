// Stand-in for the mapping SDK's class ExportVectorTilesTask.
package com.sytenix.tasks.exportvectortiles

public open class ExportVectorTilesTask
