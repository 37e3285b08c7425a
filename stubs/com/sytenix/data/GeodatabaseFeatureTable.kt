// Stand-in for the mapping SDK's GeodatabaseFeatureTable: a table of a local geodatabase; edits are
// saved to the geodatabase file (at once, or when its transaction is committed) and kept for sync.
package com.sytenix.data

public class GeodatabaseFeatureTable internal constructor(
    public val geodatabase: Geodatabase?,
    internal val serviceLayerId: Long
) : ArcGISFeatureTable() {
    override suspend fun onLoad() {
        geodatabase?.load()?.getOrThrow()
    }

    override fun onLocalEdit() {
        geodatabase?.tableChanged()
    }

    public object Factory {
        public fun convertToPublic(value: GeodatabaseFeatureTable?): GeodatabaseFeatureTable? = value
    }
}
