// Stand-in for the mapping SDK's native-core tile request: a tile the core wants, which may be the
// service's "no data" tile.
package com.sytenix.internal.jni

public open class CoreTileRequest(uri: String = "", public val isNoDataTile: Boolean = false) : CoreRequest(uri) {
    public var answeredNoDataTile: Boolean = false
        private set

    /** The tile is the service's no-data tile (same ETag as one seen before). */
    public fun handleResponseNoDataTile() {
        answeredNoDataTile = true
    }
}
