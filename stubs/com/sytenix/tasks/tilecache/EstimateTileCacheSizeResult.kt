// Stand-in for the mapping SDK's class EstimateTileCacheSizeResult.
package com.sytenix.tasks.tilecache

public open class EstimateTileCacheSizeResult {
    public object Factory {
        public fun convertToPublic(value: EstimateTileCacheSizeResult?): EstimateTileCacheSizeResult? = value
    }
}
