// Stand-in for the mapping SDK's class StatisticsQueryResult.
package com.sytenix.data

public open class StatisticsQueryResult {
    public object Factory {
        public fun convertToPublic(value: StatisticsQueryResult?): StatisticsQueryResult? = value
    }
}
