// Stand-in for the mapping SDK's native-core class CoreUtilityTraversability.
package com.sytenix.internal.jni

public open class CoreUtilityTraversability
