// Stand-in for the mapping SDK's class EncDataset.
package com.sytenix.hydrography

public open class EncDataset {
    public object Factory {
        public fun convertToPublic(value: EncDataset?): EncDataset? = value
    }
}
