package com.sytenix.http.internal

import com.sytenix.httpcore.Response
import com.sytenix.internal.jni.CoreTileRequest
import java.util.concurrent.ConcurrentHashMap

/**
 * A network request which receives map tiles.
 * Additional functionality is required to mark and detect "No Data" tiles.
 */
internal class RtcTileRequest(
    private val coreTileRequest: CoreTileRequest
) : RtcRequest(coreTileRequest) {

    override suspend fun handleResponse(arg: Result<Response>) {
        val response = arg.getOrNull()
        // Failed results and responses without an ETag skip the no-data checks.
        when {
            // Check whether we have a valid ETag for this response.
            response != null && response.eTag.isNotEmpty() -> {
                // Figure out whether or not this tile is "no data".
                if (coreTileRequest.isNoDataTile) {
                    // This is a known "no data" tile.
                    // Store its ETag to speed up future "no data" tile detection.
                    noDataETags[response.host] = response.eTag
                } else {
                    // One ETag is kept per host, so a later no-data tile from the same host
                    // overwrites it.
                    val retrievedETag = noDataETags[response.host]
                    if (retrievedETag != null && retrievedETag == response.eTag) {
                        // We recognize the ETag but the tile is not mark as "no data";
                        // Mark it now.
                        coreTileRequest.handleResponseNoDataTile()
                        // Returning skips super.handleResponse, so the core tile request is
                        // completed only as a no-data tile.
                        return
                    }
                }
            }
        }
        super.handleResponse(arg)
    }

    /**
     * Companion object to keep the ETags map.
     */
    companion object {
        /**
         * A map of ETags which this application has seen for "no data" tiles.  A tile which
         * has one of these ETags is known to be a "no data" tile.  The map is indexed by
         * host name.
         */
        internal val noDataETags = ConcurrentHashMap<String, String>()
    }
}
