package com.sytenix.http.internal

import com.sytenix.httpcore.ArcGISHttpClient
import okhttp3.Cache
import java.io.File

/**
 * Implementation of internal [ArcGISHttpClient.Cache].
 */
internal class CacheImpl(directory: File, maxSize: Long) : ArcGISHttpClient.Cache(directory, maxSize) {

    /**
     * The internally held [httpCache] used by the [ArcGISHttpClient] to cache server responses to
     * disk.
     */
    internal val httpCache = Cache(directory, maxSize)

    /**
     * A size of zero or less throws IllegalArgumentException from the constructor.
     */
    init {
        require(maxSize > 0) { "Cache size must be greater than 0." }
    }

    /**
     * Evicts all cached response data.
     */
    override fun evictAll() {
        // Removes every stored response from the cache directory.
        httpCache.evictAll()
    }
}
