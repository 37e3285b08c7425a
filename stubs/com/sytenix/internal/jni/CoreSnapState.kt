// Stand-in for the mapping SDK's native-core snap state (0 unsnapped, 1 feature, 2 geometry guide).
package com.sytenix.internal.jni

public class CoreSnapState(public val value: Int)
