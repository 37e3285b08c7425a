// Stand-in for the mapping SDK's class AggregateGeoElement.
package com.sytenix.mapping.reduction

public open class AggregateGeoElement {
    public object Factory {
        public fun convertToPublic(value: AggregateGeoElement?): AggregateGeoElement? = value
    }
}
