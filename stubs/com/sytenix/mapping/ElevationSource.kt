// Stand-in for the mapping SDK's class ElevationSource.
package com.sytenix.mapping

public open class ElevationSource {
    public object Factory {
        public fun convertToPublic(value: ElevationSource?): ElevationSource? = value
    }
}
