// Stand-in for the mapping SDK's class ExportTileCacheParameters.
package com.sytenix.tasks.tilecache

public open class ExportTileCacheParameters {
    public object Factory {
        public fun convertToPublic(value: ExportTileCacheParameters?): ExportTileCacheParameters? = value
    }
}
