// Stand-in for the mapping SDK's class DynamicEntity.
package com.sytenix.realtime

public open class DynamicEntity {
    public object Factory {
        public fun convertToPublic(value: DynamicEntity?): DynamicEntity? = value
    }
}
