// Stand-in for the mapping SDK's native-core enum CoreSensorSupportStatus.
package com.sytenix.internal.jni

public enum class CoreSensorSupportStatus {
    SUPPORTED,
    UNSUPPORTED
}
