// Stand-in for the mapping SDK's class UtilityGeometryTraceResult.
package com.sytenix.utilitynetworks

public open class UtilityGeometryTraceResult {
    public object Factory {
        public fun convertToPublic(value: UtilityGeometryTraceResult?): UtilityGeometryTraceResult? = value
    }
}
