// Stand-in for the mapping SDK's native-core class CoreFeatureFormSource.
package com.sytenix.internal.jni

public open class CoreFeatureFormSource
