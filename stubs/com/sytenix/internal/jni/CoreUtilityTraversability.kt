// Stand-in for the mapping SDK's native-core traversability of a utility network trace.
package com.sytenix.internal.jni

import com.sytenix.utilitynetworks.UtilityTraceCondition

public class CoreUtilityTraversability {
    public var barriers: UtilityTraceCondition? = null
        private set
    public val functionBarriers: CoreVector = CoreVector(CoreElementType.UTILITYTRACEFUNCTIONBARRIER)
    public var scope: CoreUtilityTraversabilityScope = CoreUtilityTraversabilityScope.JUNCTIONSANDEDGES
        private set

    public fun setBarriers(value: UtilityTraceCondition?) { barriers = value }
    public fun setScope(value: CoreUtilityTraversabilityScope) { scope = value }
}
