// Stand-in for the mapping SDK's class AggregateField.
package com.sytenix.mapping.reduction

public open class AggregateField {
    public object Factory {
        public fun convertToPublic(value: AggregateField?): AggregateField? = value
    }
}
