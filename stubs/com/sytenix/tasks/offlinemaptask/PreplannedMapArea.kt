// Stand-in for the mapping SDK's class PreplannedMapArea.
package com.sytenix.tasks.offlinemaptask

public open class PreplannedMapArea {
    public object Factory {
        public fun convertToPublic(value: PreplannedMapArea?): PreplannedMapArea? = value
    }
}
