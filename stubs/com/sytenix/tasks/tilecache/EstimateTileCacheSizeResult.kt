// Stand-in for the mapping SDK's EstimateTileCacheSizeResult.
package com.sytenix.tasks.tilecache

public class EstimateTileCacheSizeResult internal constructor(public val tileCount: Long, public val fileSize: Long) {
    public object Factory {
        public fun convertToPublic(value: EstimateTileCacheSizeResult?): EstimateTileCacheSizeResult? = value
    }
}
