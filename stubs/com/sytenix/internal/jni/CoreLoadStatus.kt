// Stand-in for the mapping SDK's native-core enum CoreLoadStatus.
package com.sytenix.internal.jni

public enum class CoreLoadStatus {
    FAILEDTOLOAD,
    LOADED,
    LOADING,
    NOTLOADED,
    UNKNOWN
}
