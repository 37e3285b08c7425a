// Stand-in for the mapping SDK's class GeodatabaseDeltaInfo.
package com.sytenix.tasks.geodatabase

public open class GeodatabaseDeltaInfo {
    public object Factory {
        public fun convertToPublic(value: GeodatabaseDeltaInfo?): GeodatabaseDeltaInfo? = value
    }
}
