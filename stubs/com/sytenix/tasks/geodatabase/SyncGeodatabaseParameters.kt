// Stand-in for the mapping SDK's class SyncGeodatabaseParameters.
package com.sytenix.tasks.geodatabase

public open class SyncGeodatabaseParameters {
    public object Factory {
        public fun convertToPublic(value: SyncGeodatabaseParameters?): SyncGeodatabaseParameters? = value
    }
}
