// Stand-in for the mapping SDK's class ExportVectorTilesParameters.
package com.sytenix.tasks.exportvectortiles

public open class ExportVectorTilesParameters {
    public object Factory {
        public fun convertToPublic(value: ExportVectorTilesParameters?): ExportVectorTilesParameters? = value
    }
}
