// Stand-in for the mapping SDK's class LevelOfDetail.
package com.sytenix.arcgisservices

public open class LevelOfDetail {
    public object Factory {
        public fun convertToPublic(value: LevelOfDetail?): LevelOfDetail? = value
    }
}
