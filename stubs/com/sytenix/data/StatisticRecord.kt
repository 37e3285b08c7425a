// Stand-in for the mapping SDK's class StatisticRecord.
package com.sytenix.data

public open class StatisticRecord {
    public object Factory {
        public fun convertToPublic(value: StatisticRecord?): StatisticRecord? = value
    }
}
