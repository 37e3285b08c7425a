// Stand-in for the mapping SDK's native-core choice of the thread that drives animations.
package com.sytenix.internal.jni

public enum class CorePulseThread { USERDEFINED, INTERNAL }
