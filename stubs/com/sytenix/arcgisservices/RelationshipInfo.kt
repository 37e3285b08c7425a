// Stand-in for the mapping SDK's class RelationshipInfo.
package com.sytenix.arcgisservices

public open class RelationshipInfo {
    public object Factory {
        public fun convertToPublic(value: RelationshipInfo?): RelationshipInfo? = value
    }
}
