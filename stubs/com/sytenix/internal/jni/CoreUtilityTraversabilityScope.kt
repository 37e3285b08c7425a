// Stand-in for the mapping SDK's native-core enum CoreUtilityTraversabilityScope.
package com.sytenix.internal.jni

public enum class CoreUtilityTraversabilityScope {
    EDGES,
    JUNCTIONS,
    JUNCTIONSANDEDGES
}
