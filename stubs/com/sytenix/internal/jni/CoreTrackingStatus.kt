// Stand-in for the mapping SDK's native-core class CoreTrackingStatus.
package com.sytenix.internal.jni

public open class CoreTrackingStatus
