// Stand-in for the mapping SDK's class StatisticDefinition.
package com.sytenix.data

public open class StatisticDefinition {
    public object Factory {
        public fun convertToPublic(value: StatisticDefinition?): StatisticDefinition? = value
    }
}
