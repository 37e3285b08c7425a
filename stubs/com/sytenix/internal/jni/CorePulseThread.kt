// Stand-in for the mapping SDK's native-core enum CorePulseThread.
package com.sytenix.internal.jni

public enum class CorePulseThread {
    USERDEFINED
}
