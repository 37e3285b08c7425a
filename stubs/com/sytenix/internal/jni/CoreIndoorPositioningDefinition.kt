// Stand-in for the mapping SDK's native-core indoor positioning definition: where the positioning
// data comes from and what sensors it can use. Loading checks that a data source is set.
package com.sytenix.internal.jni

public class CoreIndoorPositioningDefinition(
    public val dataOrigin: CoreIndoorPositioningDataOrigin,
    public val positioningTableInfo: CoreIndoorPositioningTableInfo?,
    public val serviceGeodatabaseURL: String = ""
) : CoreLoadable() {
    public var configuration: com.sytenix.location.IndoorsLocationDataSourceConfiguration? = null
    public var isBluetoothCapable: Boolean = true
    public var isWifiCapable: Boolean = false

    override fun onLoad(): CoreError? =
        if (positioningTableInfo == null && serviceGeodatabaseURL.isEmpty()) CoreError(9, "No positioning data", "") else null
}
