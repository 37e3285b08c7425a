// Stand-in for the mapping SDK's class ItemResourceCache.
package com.sytenix.tasks.exportvectortiles

public open class ItemResourceCache {
    public object Factory {
        public fun convertToPublic(value: ItemResourceCache?): ItemResourceCache? = value
    }
}
