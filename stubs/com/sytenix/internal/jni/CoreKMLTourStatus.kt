// Stand-in for the mapping SDK's native-core enum CoreKMLTourStatus.
package com.sytenix.internal.jni

public enum class CoreKMLTourStatus {
    COMPLETED,
    INITIALIZED,
    INITIALIZING,
    NOTINITIALIZED,
    PAUSED,
    PLAYING
}
