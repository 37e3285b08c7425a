package com.sytenix.location

import com.sytenix.Guid
import com.sytenix.data.FeatureTable
import com.sytenix.internal.jni.CoreIndoorPositioningTableInfo
import com.sytenix.internal.wrapping.WrappingFactory

/**
 * This class contains sufficient information to load locator
 * features from a [FeatureTable] (wifi fingerprints, BLE beacon information),
 * and positioning features from a [Geodatabase] via an [IndoorsLocationDataSource].
 */
public class IndoorPositioningTableInfo internal constructor(
    internal val coreIndoorPositioningTableInfo: CoreIndoorPositioningTableInfo
) {

    /** The [Guid] of the target geodatabases positioning features.
     */
    public val globalId: Guid
        get() = Guid.Factory.convertToPublic(coreIndoorPositioningTableInfo.globalId)!!

    /**
     * Feature table which contains locator features for indoor positioning.
     */
    private var _table: FeatureTable? = null
    /**
     * The first read converts and caches the table, so later reads return the same FeatureTable
     * instance.
     */
    public val table: FeatureTable
        get() {
            _table?.let {
                return it
            }
            // The !! makes a null conversion throw a NullPointerException, so this getter never
            // returns null.
            return FeatureTable.Factory.convertToPublic(
                coreIndoorPositioningTableInfo.table
            )!!.also {
                _table = it
            }
        }

    internal object Factory :
        WrappingFactory<CoreIndoorPositioningTableInfo, IndoorPositioningTableInfo>(
            ::IndoorPositioningTableInfo
        )
}
