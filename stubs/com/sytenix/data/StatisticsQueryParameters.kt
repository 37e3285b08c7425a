// Stand-in for the mapping SDK's class StatisticsQueryParameters.
package com.sytenix.data

public open class StatisticsQueryParameters {
    public object Factory {
        public fun convertToPublic(value: StatisticsQueryParameters?): StatisticsQueryParameters? = value
    }
}
