// Stand-in for the mapping SDK's IndoorsLocationDataSourceConfiguration: which sensors indoor positioning uses.
package com.sytenix.location

public class IndoorsLocationDataSourceConfiguration(
    public var isBleEnabled: Boolean = true,
    public var isGpsEnabled: Boolean = true,
    public var isWifiEnabled: Boolean = false
) {
    internal val coreIndoorsLocationDataSourceConfiguration: IndoorsLocationDataSourceConfiguration get() = this

    internal object Factory {
        fun convertToPublic(value: IndoorsLocationDataSourceConfiguration?): IndoorsLocationDataSourceConfiguration? = value
    }
}
